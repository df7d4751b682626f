package R

/** Obfuscated runtime callback: a() runs it. */
fun interface r0_2 {
    fun a(): Any?
}
