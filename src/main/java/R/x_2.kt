package R

/** Obfuscated composition read/write observer: z records a value. */
fun interface x_2 {
    fun z(value: Any?)

    /** Records a changed value the same way. */
    fun A(value: Any?) = z(value)
}
