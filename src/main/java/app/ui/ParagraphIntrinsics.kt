package app.ui

/**
 * The paragraph intrinsics that set font spans (internal to Compose text): its font state holds
 * the font family resolver and the chain of typefaces resolved so far.
 */
class ParagraphIntrinsics(@JvmField val fontState: FontState) {
    class FontState(@JvmField val fontFamilyResolver: Any?, @JvmField var resolvedTypefaces: Any?)
}
