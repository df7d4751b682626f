package M

/** Obfuscated TransformedText: b is its offset mapping. */
class K0_2(@JvmField val b: F0.v_2?) {
    /** The transformed text. */
    @JvmField var a: CharSequence? = null

    constructor(text: CharSequence, b: F0.v_2?) : this(b) { a = text }
}
