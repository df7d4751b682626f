package D2

/** Obfuscated channel/mutex handle: f(owner) releases it. */
fun interface c_2 {
    fun f(owner: Any?)
}
