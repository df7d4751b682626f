package x

/** Obfuscated lazy-list state: g() its layout info (n a value of it). */
interface u_2 {
    fun g(): Info

    interface Info {
        val n: Any?
    }
}
