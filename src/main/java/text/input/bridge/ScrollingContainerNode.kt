package text.input.bridge

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** The scrolling-container node (foundation-internal): its overscroll factory and the effect made from it. */
abstract class ScrollingContainerNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var overscrollFactory: OverscrollFactory? = null
    @JvmField var overscrollEffect: OverscrollEffect? = null
}
