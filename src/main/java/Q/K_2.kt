package Q

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Obfuscated holder: a/b are the selection handle width and height (dp), c the handle-info semantics key. */
object K_2 {
    @JvmField val a: Float = 25f
    @JvmField val b: Float = 25f
    @JvmField val c = SemanticsPropertyKey<Any?>("SelectionHandleInfo")
}
