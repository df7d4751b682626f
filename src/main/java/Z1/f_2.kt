package Z1

/** Obfuscated name of kotlin.collections.AbstractMap. */
typealias f_2 = kotlin.collections.AbstractMap<Any?, Any?>
