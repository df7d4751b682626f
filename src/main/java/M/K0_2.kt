package M

/** Obfuscated TransformedText: b is its offset mapping. */
class K0_2(@JvmField val b: app.ui.OffsetMappingCalculator?) {
    /** The transformed text. */
    @JvmField var a: CharSequence? = null

    constructor(text: CharSequence, b: app.ui.OffsetMappingCalculator?) : this(b) { a = text }
}
