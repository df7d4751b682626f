package Z1

/** Obfuscated name of kotlin.collections.AbstractCollection. */
typealias a_2 = kotlin.collections.AbstractCollection<Any?>
