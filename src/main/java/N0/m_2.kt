package N0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Obfuscated facade: a(modifier, block) is Modifier.semantics(block). */
object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: l2.c_2): Modifier = modifier.semantics { block.c(this) }
}
