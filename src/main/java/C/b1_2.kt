package C

/** Obfuscated text-field size cache: a layout direction, b density, c font resolver, d style, e typeface, f size (packed). */
class b1_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
