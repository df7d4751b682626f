package M

/** Obfuscated text-input merged lambda: a() runs it. */
fun interface v_2 {
    fun a(): Any?
}
