/*
 * Keeps every argument of one SliderImpl.Slider call in final fields so the call can be repeated
 * later on a new Composer. The constructor only stores them. invoke, called as a Function2 of
 * composer and Integer, forwards the fields in SliderImpl.Slider's order and returns Unit. The
 * fields are final, so each replay passes the same references.
 */
package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Holds the arguments so SliderImpl.Slider can be called later with the composer.
 */
public final class SliderRestarter implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final kotlin.jvm.functions.Function0 onValueChangeFinished;
    public final float thumbSize;
    public final SliderColorSet colors;
    public final AnchorMode mode;
    public final float stepFraction;
    public final float sliderValue;
    public final int changed;
    public final int defaults;

    /**
     * Parameters follow SliderImpl.Slider's order with sliderValue first, although its field is
     * declared last. sliderValue, thumbSize and stepFraction are all floats, so a swap still
     * compiles.
     */
    public SliderRestarter(float sliderValue, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, kotlin.jvm.functions.Function0 onValueChangeFinished, float thumbSize,
            SliderColorSet colors, AnchorMode mode, float stepFraction, int changed, int defaults) {
        this.sliderValue = sliderValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.thumbSize = thumbSize;
        this.colors = colors;
        this.mode = mode;
        this.stepFraction = stepFraction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only checked, so null or a non-Integer throws. Bit 0 of changed is
        // forced on, so changed 6 reaches updateChangedFlags as 7; defaults passes unchanged.
        SliderImpl.Slider(
                this.sliderValue,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.valueRange,
                this.onValueChangeFinished,
                this.thumbSize,
                this.colors,
                this.mode,
                this.stepFraction,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        // Function2 must return an object, so the Unit singleton stands in for a void result.
        return kotlin.Unit.INSTANCE;
    }
}
