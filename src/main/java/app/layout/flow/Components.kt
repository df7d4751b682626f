package app.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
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
        MaterialComponentsKt.unitOf(fontSize),
        fontWeight, MaterialComponentsKt.unitOf(letterSpacing), textAlign, MaterialComponentsKt.unitOf(lineHeight),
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

    /**
     * The text field on a TextFieldState: the inner field decorated by [OutlinedFieldDecorator] (the copy's
     * decoration, [FieldDecoration]) in a 16 dp rounded box of [containerColor] (0 = the theme's chip colour);
     * [label] shows, in the theme's secondary colour, while the text is empty, after [leadingIcon].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun OutlinedField(
        state: TextFieldState, modifier: Modifier?, textColor: Long, containerColor: Long, borderWidth: Float, label: String,
        focusedColor: Long, unfocusedColor: Long, enabled: Boolean, singleLine: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, lineLimits: TextFieldLineLimits?, leadingIcon: Function2<*, *, *>?,
        cursorBrush: Brush?, scrollState: ScrollState?, composer: Composer, changed: Int,
    ) = composer.callComposable {
        val theme = app.theme.LocalAppTheme.current
        val labelColor = rememberUpdatedState(theme.textSecondary)
        val mode = rememberUpdatedState(if (state.text.isEmpty()) DisplayMode.Placeholder else DisplayMode.Hidden)
        // The label starts after the icon (24 dp and its 8 dp gap); the field's inner margin is 16 dp.
        val labelOffset = rememberUpdatedState(if (leadingIcon != null) 32.dp else 0.dp)
        val margin = rememberUpdatedState(16.dp)
        val height = rememberUpdatedState(52.dp)
        val icon = leadingIcon?.let { body ->
            object : Function2<Any?, Any?, Any?> {
                override fun invoke(composerArg: Any?, changedArg: Any?): Any? = (composerArg as Composer).callComposable {
                    androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides theme.textSecondary) {
                        androidx.compose.foundation.layout.Box(Modifier.padding(end = 8.dp)) {
                            (body as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
        val fill = if (containerColor != 0L) containerColor else theme.chipBackground.value.toLong()
        val style = textStyle ?: TextStyle(fontSize = 16.sp)
        androidx.compose.foundation.text.BasicTextField(
            state, modifier ?: Modifier, enabled,
            textStyle = style.copy(color = theme.textPrimary),
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            lineLimits = lineLimits ?: if (singleLine) TextFieldLineLimits.SingleLine else TextFieldLineLimits.Default,
            cursorBrush = cursorBrush ?: androidx.compose.ui.graphics.SolidColor(theme.accent),
            decorator = OutlinedFieldDecorator(
                label, style.color.value.toLong(), theme.accent.value.toLong(), margin, labelColor, RoundedCornerShape(16.dp),
                0f, Modifier, icon, fill, labelOffset, mode, height,
            ),
            scrollState = scrollState ?: androidx.compose.foundation.rememberScrollState(),
        )
    }

    /** The text field on a String: [MaterialComponentsKt.OutlinedField], its callbacks as plain functions. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, backgroundColor: Long, cornerColor: Long,
        cornerRadius: Float, label: String, labelColor: Long, borderColor: Long, enabled: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, cursorBrush: Brush?,
        composer: Composer, changed: Int, defaults: Int,
    ) = MaterialComponentsKt.OutlinedField(
        value, { (onValueChange as (String) -> Any?)(it) }, modifier ?: Modifier, backgroundColor, cornerColor, cornerRadius,
        label, labelColor, borderColor, enabled, textStyle, keyboardOptions, keyboardActions, maxLines, minLines,
        visualTransformation, onTextLayout?.let { f -> { result: TextLayoutResult -> (f as (TextLayoutResult) -> Any?)(result) } },
        cursorBrush, composer, changed, defaults,
    )

    /**
     * The decoration of the TextFieldState field ([OutlinedFieldDecorator]): [FormRow] with the label in the
     * colour [color] gives, shown unless [mode] is Hidden and moved by [labelOffset] dp, the field
     * padded by [offset]'s width at the start, in [shape] filled with [fillColor], at least
     * [height] dp high; [icon] (if any) comes before the inner field.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun FieldDecoration(
        label: String, labelOffset: Float, contentColor: Long, mode: DisplayMode, cursorColor: Long, offset: Function0<*>,
        color: Function0<*>, shape: RoundedCornerShape, lineHeight: Float, modifier: Modifier, icon: Function2<*, *, *>?,
        height: Float, fillColor: Long, innerTextField: Function2<*, *, *>,
    ) = FormRow(
        label, labelOffset.dp, ValueBoxes.colorValue(color()), TextStyle(color = Color(contentColor.toULong())), cursorColor,
        { offset() as Dp }, { 0.dp }, shape, lineHeight, modifier, mode != DisplayMode.Hidden, height.dp, fillColor,
    ) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            (icon as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            (innerTextField as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
}

/** The toolkit's Icon under the name BadgeRestarter calls it by: the vector drawn in [tint] (0 = theme text colour). */
object BadgeKt {
    @JvmStatic
    @Composable
    fun Badge(icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) =
        androidx.compose.material3.Icon(icon, contentDescription, modifier ?: Modifier,
            if (tint != 0L) Color(tint.toULong()) else app.theme.LocalAppTheme.current.textPrimary)
}
