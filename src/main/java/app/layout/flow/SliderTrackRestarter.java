/*
 * Keeps the arguments of one SliderImpl.SliderTrack call so it can be repeated on a later
 * Composer. The constructor copies each argument into a final field. invoke forwards them in the
 * same order, together with two flag words, changed and changed1, each passed through
 * updateChangedFlags. The colours travel as long values, and the thumb position and scale as
 * functions.
 */
package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Holds the arguments for a later SliderImpl.SliderTrack call.
 */
public final class SliderTrackRestarter implements kotlin.jvm.functions.Function2 {
    public final Shape shape;
    public final long backgroundColor;
    public final long activeColor;
    public final long thumbColor;
    public final long activeTickColor;
    public final long inactiveTickColor;
    /**
     * thumbValue and thumbScale are kept as functions, not numbers, so what they yield depends on
     * when they are called, not on when this object was built.
     */
    public final kotlin.jvm.functions.Function0 thumbValue;
    public final ClosedFloatingPointRange valueRange;
    public final boolean isDragging;
    public final float ticks[];
    public final kotlin.jvm.functions.Function0 thumbScale;
    public final boolean isRtl;
    public final Modifier modifier;
    public final int changed;
    /**
     * A second flags word, forwarded on its own after changed.
     */
    public final int changed1;

    /**
     * Five long colour parameters sit side by side, so passing them in the wrong order compiles
     * and swaps colours. The order must match SliderTrack's.
     */
    public SliderTrackRestarter(Shape shape, long backgroundColor, long activeColor,
            long thumbColor, long activeTickColor, long inactiveTickColor, kotlin.jvm.functions.Function0 thumbValue, ClosedFloatingPointRange valueRange,
            boolean isDragging, float ticks[], kotlin.jvm.functions.Function0 thumbScale, boolean isRtl, Modifier modifier,
            int changed, int changed1) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.activeColor = activeColor;
        this.thumbColor = thumbColor;
        this.activeTickColor = activeTickColor;
        this.inactiveTickColor = inactiveTickColor;
        this.thumbValue = thumbValue;
        this.valueRange = valueRange;
        this.isDragging = isDragging;
        // The array is stored by reference, so later writes by the caller show up at invoke time.
        this.ticks = ticks;
        this.thumbScale = thumbScale;
        this.isRtl = isRtl;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets bit 0 forced on: changed 4 and changed1 4 reach updateChangedFlags as 5 and 4.
        // A null or non-Integer argument throws before the call.
        SliderImpl.SliderTrack(
                this.shape,
                this.backgroundColor,
                this.activeColor,
                this.thumbColor,
                this.activeTickColor,
                this.inactiveTickColor,
                this.thumbValue,
                this.valueRange,
                this.isDragging,
                this.ticks,
                this.thumbScale,
                this.isRtl,
                this.modifier,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Unit is returned to satisfy the Function2 return type.
        return kotlin.Unit.INSTANCE;
    }
}
