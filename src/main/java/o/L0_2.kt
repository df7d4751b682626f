package o

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.ui.Modifier

/** Obfuscated scrolling-container node: C its overscroll factory, D its effect. */
abstract class L0_2 : Modifier.Node(), androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    @JvmField var C: OverscrollFactory? = null
    @JvmField var D: OverscrollEffect? = null
}
