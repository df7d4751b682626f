package app.ui3

import androidx.compose.ui.text.style.ResolvedTextDirection

/** One end of a selection: the text direction there, the offset and the selectable's id. */
data class AnchorInfo(@JvmField val direction: ResolvedTextDirection, @JvmField val offset: Int, @JvmField val selectableId: Long)
