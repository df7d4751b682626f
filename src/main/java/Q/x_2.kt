package Q

import androidx.compose.ui.text.style.ResolvedTextDirection

/** Obfuscated Selection.AnchorInfo (direction a, offset b, selectable id c). */
data class x_2(@JvmField val a: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)
