package semantics

import androidx.compose.ui.semantics.SemanticsProperties

/** Invented holder of semantics keys: progressRange. */
object SemanticsKeys {
    val progressRange = SemanticsProperties.ProgressBarRangeInfo
}
