/*
 * Captures every argument of one Components.OutlinedField call so that invoke can repeat that call
 * on whatever composer it receives. invoke ignores its second argument and always passes flags
 * made by updateChangedFlags from the constant 100859959, so each replay uses the same flags
 * regardless of what the caller sends.
 */
package app.layout.flow;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

/**
 * All sixteen fields are final and set once, so every invoke on an instance replays identical
 * arguments.
 */
public final class OutlinedFieldRestarter implements kotlin.jvm.functions.Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    /**
     * textColor, containerColor, focusedColor and unfocusedColor are plain longs, so two of them
     * swapped in the constructor or in invoke would still compile.
     */
    public final long textColor;
    public final long containerColor;
    public final float borderWidth;
    public final String label;
    public final long focusedColor;
    public final long unfocusedColor;
    public final boolean enabled;
    /**
     * enabled and singleLine are adjacent booleans, another pair whose order the compiler cannot
     * check.
     */
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final TextFieldLineLimits lineLimits;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final Brush cursorBrush;
    public final ScrollState scrollState;

    /**
     * Arguments are stored as given, in the same order invoke passes them back to OutlinedField.
     */
    public OutlinedFieldRestarter(
        TextFieldState state,
        Modifier modifier,
        long textColor,
        long containerColor,
        float borderWidth,
        String label,
        long focusedColor,
        long unfocusedColor,
        boolean enabled,
        boolean singleLine,
        TextStyle textStyle,
        KeyboardOptions keyboardOptions,
        TextFieldLineLimits lineLimits,
        kotlin.jvm.functions.Function2 leadingIcon,
        Brush cursorBrush,
        ScrollState scrollState,
        int changed
    ) {
        this.state = state;
        this.modifier = modifier;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.borderWidth = borderWidth;
        this.label = label;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.lineLimits = lineLimits;
        this.leadingIcon = leadingIcon;
        this.cursorBrush = cursorBrush;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        // fixed change flags of the original call site
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100859959);
        // The sixteen stored values go first, in field order, followed by the composer and the
        // computed flags.
        Components.OutlinedField(
            this.state,
            this.modifier,
            this.textColor,
            this.containerColor,
            this.borderWidth,
            this.label,
            this.focusedColor,
            this.unfocusedColor,
            this.enabled,
            this.singleLine,
            this.textStyle,
            this.keyboardOptions,
            this.lineLimits,
            this.leadingIcon,
            this.cursorBrush,
            this.scrollState,
            composer,
            changed
        );
        // Returns Unit once OutlinedField returns.
        return kotlin.Unit.INSTANCE;
    }
}
