package app.layout.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme

/**
 * The toolkit's component functions under the name the code calls them by. Java callers reach the
 * `@JvmStatic @Composable` members in their compiled form (`..., Composer, changed[, defaults]`);
 * Kotlin callers that pass a composer themselves (hand-lowered bodies) reach the plain overloads,
 * which run the composable on that composer. Content slots that Java fills are `@Composable () -> Any?`,
 * so a ComposableLambda (a Function2 returning Any?) fits them.
 */
object MaterialComponentsKt {

    /** Styled text (the toolkit's Text); unset colour is the theme's primary text colour. */
    @JvmStatic
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        style: TextStyle? = null,
    ) {
        androidx.compose.material3.Text(
            text, modifier, if (color.isSpecified()) color else LocalAppTheme.current.textPrimary, fontSize = fontSize,
            fontWeight = fontWeight, letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight,
            overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /**
     * [Text] as hand-lowered bodies call it, with their composer. Zero, false and null stand for the
     * defaults (overflow 0 = Clip, maxLines 0 = no limit); [changed], [changed1] and [defaults] are the
     * caller's flags and need no reading here.
     */
    @JvmStatic
    @JvmName("TextLowered")
    fun Text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.callComposable {
        Text(
            text, modifier ?: Modifier, color, fontSize, fontWeight, unitOf(letterSpacing), textAlign,
            unitOf(lineHeight), overflowOf(overflow), softWrap || maxLines == 0, if (maxLines > 0) maxLines else Int.MAX_VALUE,
            if (minLines > 0) minLines else 1, style,
        )
    }

    /** The same text, called with a packed TextUnit (0L = unspecified). */
    @JvmStatic
    @JvmName("textPacked")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier, color, unitOf(fontSize), fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    /** The same text, called with a TextUnit font size. */
    @JvmStatic
    @JvmName("textSized")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    /** Card container taking a ColumnScope body, called with the caller's composer (the toolkit's Card). */
    @JvmStatic
    fun Card(
        modifier: Modifier, content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = composer.callComposable { app.layout.flow.Card(modifier) { content.invoke(this, currentComposer, 0) } }

    /**
     * One-line text field (the toolkit's TextField with a String value), decorated by the copy's
     * [TextFieldInnerContent]: [label] shows while empty, 16 dp in. Colours and sizes given as 0
     * take the theme's; the caller's flags need no reading here.
     */
    @JvmStatic
    fun OutlinedField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, backgroundColor: Long, cornerColor: Long,
        cornerRadius: Float, label: String, labelColor: Long, borderColor: Long, enabled: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, maxLines: Int,
        minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        cursorBrush: Brush?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.callComposable {
        val theme = LocalAppTheme.current
        val margin = rememberUpdatedState(16.dp)
        val none = rememberUpdatedState(0.dp)
        val height = rememberUpdatedState(52.dp)
        val decoration = TextFieldInnerContent(
            if (value.isEmpty()) label else "", if (labelColor != 0L) labelColor else theme.textSecondary.value.toLong(),
            TextStyle(fontSize = 16.sp), theme.accent.value.toLong(), margin, margin,
            RoundedCornerShape(if (cornerRadius > 0f) cornerRadius.dp else 16.dp), 0f, Modifier,
            if (backgroundColor != 0L) backgroundColor else theme.chipBackground.value.toLong(), none, height,
        )
        BasicTextField(
            value, onValueChange, modifier,
            enabled = enabled,
            textStyle = (textStyle ?: TextStyle(fontSize = 16.sp)).copy(color = theme.textPrimary),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = maxLines == 1,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = onTextLayout ?: {},
            cursorBrush = cursorBrush ?: SolidColor(theme.accent),
            // Called, not handed on: the class's invoke is a composable only in its own (lowered) form.
            decorationBox = { inner -> decoration(inner) },
        )
    }

    /** Top app bar: the title and, at the end, the bar's action chips. */
    @JvmStatic
    @Composable
    fun TopBarTitle(title: String, actions: @Composable () -> Any?, modifier: Modifier? = Modifier) {
        Row((modifier ?: Modifier).fillMaxWidth().height(56.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f).padding(start = 12.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            actions()
        }
    }

    /** Icon button; see the top-level [app.layout.flow.ClickableChip]. */
    @JvmStatic
    @Composable
    fun ClickableChip(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, color: Long, cornerRadius: Float, minHeight: Float,
        minWidth: Float, content: @Composable () -> Any?,
    ) = app.layout.flow.ClickableChip(onClick, modifier, enabled, color, cornerRadius, minHeight, minWidth) { content() }

    /** Surface (the toolkit's Surface): the content colour, the content in RefreshIndicatorBox's [Backdrop] Box. */
    @JvmStatic
    @Composable
    fun Surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, elevation: Float, content: @Composable () -> Any?) {
        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
            RefreshIndicatorBox(modifier, shape, color, elevation, rememberComposableLambda(0x53504e52, true, content)).invoke(currentComposer, 0)
        }
    }

    /** The surface modifier: shadow of [elevation] dp, background [color] in [shape], clipped to it. */
    @JvmStatic
    fun Backdrop(modifier: Modifier, shape: Shape, color: Long, elevation: Float): Modifier =
        modifier.shadow(elevation.dp, shape, clip = false).background(Color(color.toULong()), shape).clip(shape)

    private fun Color.isSpecified() = this != Color.Unspecified

    private fun overflowOf(overflow: Int) = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

    /** A packed TextUnit: type in the high word (1 = sp, 2 = em), float bits in the low word. */
    internal fun unitOf(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed ushr 32) { 1L -> value.sp; 2L -> value.em; else -> TextUnit.Unspecified }
    }
}
