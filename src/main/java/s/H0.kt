package s

/** Obfuscated scrollable container node: r tells whether it is enabled. */
interface H0 {
    val r: Boolean
}
