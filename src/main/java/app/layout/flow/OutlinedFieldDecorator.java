/*
 * Wraps a text field's inner content in the outlined field's decoration by calling
 * Components.FieldDecoration with the stored label, colours, shape, icon and states. Decoration
 * runs as a restartable group, and it skips its body when the change flags show no change. It
 * reads the label offset, the mode and the height directly. The offset and label-colour states go
 * to FieldDecoration as remembered providers instead, so FieldDecoration does the reading. After
 * the group ends, a restart block is registered so that the decoration can run again with the same
 * content.
 */
package app.layout.flow;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;

public final class OutlinedFieldDecorator implements androidx.compose.foundation.text.input.TextFieldDecorator {
    public final String label;
    public final long contentColor;
    public final long cursorColor;
    public final State offsetState;
    public final State labelColorState;
    public final RoundedCornerShape shape;
    public final float lineHeight;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function2 icon;
    public final long fillColor;
    public final State labelOffsetState;
    public final State modeState;
    public final State heightState;

    public OutlinedFieldDecorator(
        String label,
        long contentColor,
        long cursorColor,
        State offsetState,
        State labelColorState,
        RoundedCornerShape shape,
        float lineHeight,
        Modifier modifier,
        kotlin.jvm.functions.Function2 icon,
        long fillColor,
        State labelOffsetState,
        State modeState,
        State heightState
    ) {
        this.label = label;
        this.contentColor = contentColor;
        this.cursorColor = cursorColor;
        this.offsetState = offsetState;
        this.labelColorState = labelColorState;
        this.shape = shape;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.icon = icon;
        this.fillColor = fillColor;
        this.labelOffsetState = labelOffsetState;
        this.modeState = modeState;
        this.heightState = heightState;
    }

    @Override
    public final void Decoration(Function2 content, Composer composer, int changed) {
        // This key must stay the same on every call so the composer can match this group across
        // recompositions.
        composer.startRestartGroup(-748374970);
        // Adds 32 when composer.changed(this) is true and 16 otherwise. Example: changed = 2 with changed
        // false gives 18, and (18 & 0x13) == 18, so the second argument below is false.
        int flags = changed | (composer.changed(this) ? 32 : 16);
        // Bit 0 of flags is passed to shouldExecute as its second argument.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            float labelOffset = ((Dp) this.labelOffsetState.getValue()).getValue();
            DisplayMode mode = (DisplayMode) this.modeState.getValue();
            State offset = this.offsetState;
            boolean offsetChanged = composer.changed(offset);
            // Each rememberedValue call takes the next slot, so both remember blocks must run in
            // this order on every execution of the body.
            Object offsetReader = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // remember the state readers, recreating them when their state changes
            if (offsetChanged || offsetReader == empty) {
                // Passing a provider, not the value, defers the read of offsetState to
                // FieldDecoration.
                offsetReader = new StateValueProvider(offset, 3);
                composer.updateRememberedValue(offsetReader);
            }
            kotlin.jvm.functions.Function0 offsetProvider = (kotlin.jvm.functions.Function0) offsetReader;
            State color = this.labelColorState;
            boolean colorChanged = composer.changed(color);
            Object colorReader = composer.rememberedValue();
            if (colorChanged || colorReader == empty) {
                // The label colour is wrapped the same way, and a new provider is made only when
                // labelColorState itself is a different object.
                colorReader = new StateSnapshotProvider(color, 0);
                composer.updateRememberedValue(colorReader);
            }
            kotlin.jvm.functions.Function0 colorProvider = (kotlin.jvm.functions.Function0) colorReader;
            // labelOffsetState and heightState are read on every run, so a change to either reaches FieldDecoration
            // on the next run.
            float height = ((Dp) this.heightState.getValue()).getValue();
            // The two trailing integers are passed unchanged on every call.
            Components.FieldDecoration(
                this.label,
                labelOffset,
                this.contentColor,
                mode,
                this.cursorColor,
                offsetProvider,
                colorProvider,
                this.shape,
                this.lineHeight,
                this.modifier,
                this.icon,
                height,
                this.fillColor,
                content,
                composer,
                0,
                24576
            );
        } else {
            // When the body is skipped, the output from the previous run is kept.
            composer.skipToGroupEnd();
        }
        // This runs whether the body ran or was skipped. The stored app.ui3.LayoutRestartBlock gets the incoming
        // changed, not flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When no scope is returned, no restart block is registered.
        if (scope != null) {
            scope.updateScope(new app.ui3.LayoutRestartBlock(this, content, changed, 3));
        }
    }
}
