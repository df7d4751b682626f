/*
 * Keeps the arguments of one Components.TextField call, the defaults mask included, so invoke can
 * repeat that call on the composer it is given. Change flags never come from invoke's second
 * argument: they are computed by updateChangedFlags from the constant 1573297, while defaults is
 * forwarded exactly as stored.
 */
package app.layout.flow;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * All nineteen fields are final, so every invoke on one instance replays the same arguments.
 */
public final class TextFieldRestarter implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Modifier modifier;
    /**
     * textColor, containerColor, cursorColor and hintColor are all long, so two of them swapped in
     * the constructor or in invoke would still compile.
     */
    public final long textColor;
    public final long containerColor;
    public final float borderWidth;
    public final String placeholder;
    public final long cursorColor;
    public final long hintColor;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * maxLines and minLines are adjacent ints passed through untouched; nothing here checks that
     * minLines is at most maxLines.
     */
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final Brush cursorBrush;
    /**
     * Bitmask passed as TextField's final argument; this class never reads its bits.
     */
    public final int defaults;

    /**
     * Values are stored as given, in the order invoke later passes them to TextField.
     */
    public TextFieldRestarter(
        String value,
        kotlin.jvm.functions.Function1 onValueChange,
        Modifier modifier,
        long textColor,
        long containerColor,
        float borderWidth,
        String placeholder,
        long cursorColor,
        long hintColor,
        boolean enabled,
        TextStyle textStyle,
        KeyboardOptions keyboardOptions,
        KeyboardActions keyboardActions,
        int maxLines,
        int minLines,
        VisualTransformation visualTransformation,
        kotlin.jvm.functions.Function1 onTextLayout,
        Brush cursorBrush,
        int changed,
        int defaults
    ) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.borderWidth = borderWidth;
        this.placeholder = placeholder;
        this.cursorColor = cursorColor;
        this.hintColor = hintColor;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.cursorBrush = cursorBrush;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        // fixed change flags of the original call site
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1573297);
        // The eighteen stored values go first, then the composer, the computed flags and finally
        // defaults.
        Components.TextField(
            this.value,
            this.onValueChange,
            this.modifier,
            this.textColor,
            this.containerColor,
            this.borderWidth,
            this.placeholder,
            this.cursorColor,
            this.hintColor,
            this.enabled,
            this.textStyle,
            this.keyboardOptions,
            this.keyboardActions,
            this.maxLines,
            this.minLines,
            this.visualTransformation,
            this.onTextLayout,
            this.cursorBrush,
            composer,
            changed,
            this.defaults
        );
        // Returns Unit once TextField returns.
        return kotlin.Unit.INSTANCE;
    }
}
