package app.ui

/** The text of a text field after its output transformation, with the offset mapping that made it. */
class TransformedText(@JvmField val offsetMapping: OffsetMappingCalculator?) {
    /** The transformed text. */
    @JvmField var text: CharSequence? = null

    constructor(text: CharSequence, offsetMapping: OffsetMappingCalculator?) : this(offsetMapping) { this.text = text }
}
