package k0

import androidx.compose.ui.focus.FocusTargetModifierNode

/** Obfuscated focus helpers: a1 requests focus for a focus target. */
object z_2 {
    @JvmStatic
    fun a1(node: FocusTargetModifierNode): Boolean = node.requestFocus()
}
