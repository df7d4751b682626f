package app.ui3

/** kotlin.collections' mapCapacity (internal there): the hash map capacity that holds expectedSize entries. */
fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) ((expectedSize / 0.75f) + 1.0f).toInt() else Int.MAX_VALUE

/** kotlin.collections' collectionSizeOrDefault(10) (internal there): a collection's size, else 10. */
fun collectionSizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
