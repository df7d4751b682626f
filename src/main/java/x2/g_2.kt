package x2

/** Obfuscated job state holder: q() its state, s(value) offers a value. */
interface g_2 {
    fun q(): Any?

    fun s(value: Any?): Any?
}
