package C

/** Obfuscated animation frame block (value, velocity). */
typealias K_2 = (Any?, Any?) -> Unit
