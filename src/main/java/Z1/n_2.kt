package Z1

/** Obfuscated kotlin.collections facade: W is collectionSizeOrDefault(10). */
object n_2 {
    @JvmStatic fun W(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
