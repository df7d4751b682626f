package app.ui

/** The text field's minimum-size cache: the inputs it was computed for and the size (packed). */
class TextFieldSize {
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
    @JvmField var fontFamilyResolver: Any? = null
    @JvmField var resolvedStyle: Any? = null
    @JvmField var typeface: Any? = null
    @JvmField var minSize: Long = 0L
}
