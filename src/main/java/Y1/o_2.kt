package Y1

/** Obfuscated name of kotlin.Lazy. */
typealias o_2 = Lazy<Any?>
