package N0

import androidx.compose.ui.semantics.SemanticsProperties

/** Obfuscated holder of semantics keys: H is ToggleableState. */
object s_2 {
    @JvmField
    val H = SemanticsProperties.ToggleableState
}
