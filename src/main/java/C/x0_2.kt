package C

/** Obfuscated foundation.text merged lambda: d() runs it. */
fun interface x0_2 {
    fun d(): Any?
}
