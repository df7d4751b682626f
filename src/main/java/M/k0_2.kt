package M

/** Obfuscated drag-and-drop target: a() the accepted media types. */
fun interface k0_2 {
    fun a(): Any
}
