package d0

/** Obfuscated state object: f(kind) records a read of that kind. */
interface w_2 {
    fun f(kind: Int)
}
