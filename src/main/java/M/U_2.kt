package M

/** Obfuscated edit-command sink: a(command) applies it. */
fun interface U_2 {
    fun a(command: V0.g_2?)
}
