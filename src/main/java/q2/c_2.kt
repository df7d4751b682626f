package q2

/** Obfuscated name of the Int range iterator; f is hasNext. */
typealias c_2 = kotlin.collections.IntIterator

val kotlin.collections.IntIterator.f: Boolean get() = hasNext()
