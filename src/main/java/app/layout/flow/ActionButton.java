package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Holds the arguments so SliderImpl.Slider can be called later with the composer.
 */
public final class ActionButton implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final ClosedFloatingPointRange shape;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float elevation;
    public final SliderColorSet interactionSource;
    public final AnchorMode anchor;
    public final float threshold;
    public final float width;
    public final int flags;
    public final int padding;

    public ActionButton(float width, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange shape, kotlin.jvm.functions.Function0 onClick, float elevation,
            SliderColorSet interactionSource, AnchorMode anchor, float threshold, int flags, int padding) {
        this.width = width;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.anchor = anchor;
        this.threshold = threshold;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The Integer argument is only checked, so null or a non-Integer throws. Bit 0 of flags is
        // forced on, so flags 6 reaches updateChangedFlags as 7; padding passes unchanged.
        SliderImpl.Slider(
                this.width,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.shape,
                this.onClick,
                this.elevation,
                this.interactionSource,
                this.anchor,
                this.threshold,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                this.padding);
        return kotlin.Unit.INSTANCE;
    }
}
