package semantics

import androidx.compose.ui.semantics.SemanticsActions

/** Invented holder of semantics action keys: setProgress. */
object ActionKeys {
    val setProgress = SemanticsActions.SetProgress
}
