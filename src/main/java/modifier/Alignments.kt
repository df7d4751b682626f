package modifier

import androidx.compose.ui.Alignment

/** Invented holder of alignments. */
object Alignments {
    @JvmStatic val start: Alignment.Horizontal = Alignment.Start
    @JvmStatic val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmStatic val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmStatic val boxAlignment: Alignment = Alignment.Center
    @JvmStatic val columnAlignment: Alignment.Horizontal get() = start
    @JvmStatic val rowAlignment: Alignment.Vertical get() = centerVertically
}

/** Invented name of [Alignments]. */
typealias AlignmentValues = Alignments
