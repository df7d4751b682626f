package app.layout.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The bottom bar's display mode under the name TabComposables uses: the same as [NavItemLayout]. */
typealias TabContentMode = NavItemLayout

/** The bar's divider drawer: [DrawDotLambda] with the thickness in dp. */
fun DividerDrawer(thickness: Dp, color: Long) = DrawDotLambda(thickness.value, color)

/** Bottom bar defaults. */
object TabBarDefaults {
    val dividerThickness: Dp = 0.75.dp
}

/** Navigation item defaults. */
object TabDefaults {
    val tabHeight: Dp = 64.dp
    val iconSize: Dp = 26.dp
    val iconTopPadding: Dp = 8.dp
    val labelBottomPadding: Dp = 8.dp
    val pressedSelectedAlpha = 0.6f
    val pressedUnselectedAlpha = 0.3f
    val unselectedAlpha = 0.4f
    val labelFontSize = 12.sp
}

/** Label sizes. */
object LabelSizes {
    val regular = 14.sp
}

/** Gesture handlers of the bar. */
object TabBarGestures {
    /** Swallows taps (the inset spacer below the items): [PressHandler]. */
    val blockAll: PointerInputEventHandler = PressHandler.Default
}

/** graphicsLayer block setting the alpha from [alpha]. */
class AlphaLayerBlock(private val alpha: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) { (scope as GraphicsLayerScope).alpha = alpha.value }
}

/** The toolkit's text as the bar's items call it (MaterialComponentsKt.text). */
object Labels {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: androidx.compose.ui.unit.TextUnit,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = MaterialComponentsKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** Row body of the bar: runs [content] in the row's scope. */
class ContentSlot(
    private val content: Function3<RowScope, Composer, Int, Unit>,
    @Suppress("UNUSED_PARAMETER") mode: Int,
    @Suppress("UNUSED_PARAMETER") flag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val scope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
        content.invoke(scope, composer, changed)
    }
}

/** Recompose block of [TabBar]: the project's [HeaderContent]. */
typealias TabBarRestarter = HeaderContent

/** Recompose block of [TabComposer]: the project's [IconContent]. */
typealias TabComposerRestarter = IconContent
