package app.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding

/**
 * The toolkit's components under the name the restart lambdas call them by (Java, compiled form):
 * the same components as [MaterialComponentsKt], with colours and sizes packed in longs.
 */
object Components {
    /** [MaterialComponentsKt.Text]; 0 for a colour or a size means unset. */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle? = null,
    ) = MaterialComponentsKt.Text(
        text, modifier ?: Modifier, if (color != 0L) Color(color.toULong()) else Color.Unspecified,
        MaterialComponentsKt.unit(fontSize),
        fontWeight, MaterialComponentsKt.unit(letterSpacing), textAlign, MaterialComponentsKt.unit(lineHeight),
        if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap || maxLines == 0,
        if (maxLines > 0) maxLines else Int.MAX_VALUE, if (minLines > 0) minLines else 1, style,
    )

    /** Top app bar: navigation icon, the title in [titleColor] (0 = theme text colour), the actions; on [containerColor]. */
    @JvmStatic
    @Composable
    fun TopAppBar(
        title: String, titleColor: Long, containerColor: Long, navigationIcon: @Composable () -> Any?,
        actions: @Composable () -> Any?, modifier: Modifier?,
    ) {
        androidx.compose.foundation.layout.Row(
            (modifier ?: Modifier).fillMaxWidth().background(if (containerColor != 0L) Color(containerColor.toULong()) else Color.Transparent)
                .height(ComponentSizes.mediumSize.dp).padding(horizontal = 12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            navigationIcon()
            MaterialComponentsKt.Text(
                title, Modifier.weight(1f).padding(horizontal = 12.dp),
                if (titleColor != 0L) Color(titleColor.toULong()) else Color.Unspecified, fontSize = 20.sp, fontWeight = FontWeight.Bold,
            )
            actions()
        }
    }

    /** The icon button ([ClickableChip]). */
    @JvmStatic
    @Composable
    fun IconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, containerColor: Long, cornerRadius: Float, minHeight: Float,
        minWidth: Float, content: @Composable () -> Any?,
    ) = ClickableChip({ onClick() }, modifier, enabled, containerColor, cornerRadius, minHeight, minWidth) { content() }
}

/** The toolkit's Icon under the name BadgeContent calls it by: the vector drawn in [tint] (0 = theme text colour). */
object BadgeKt {
    @JvmStatic
    @Composable
    fun Badge(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) =
        androidx.compose.material3.Icon(icon, contentDescription, modifier ?: Modifier,
            if (tint != 0L) Color(tint.toULong()) else app.theme.LocalAppTheme.current.textPrimary)
}
