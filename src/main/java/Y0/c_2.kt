package Y0

/**
 * Obfuscated name of the paragraph intrinsics that set font spans: d holds the font resolver (e)
 * and the chain of typefaces resolved so far (j).
 */
class c_2(@JvmField val d: Fonts) {
    class Fonts(@JvmField val e: Any?, @JvmField var j: Any?)
}
