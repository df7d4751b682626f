package app.layout.flow;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DragStartedHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean isRtl;
    public final kotlin.jvm.functions.Function1 snapToValue;
    public final ToggleState state;
    public final MutableState isDragging;
    public final MutableFloatState rawOffset;
    public final MutableIntState trackWidth;
    public final MutableIntState trackHeight;
    public final MutableState onValueChangeState;
    public long startOffset;

    public DragStartedHandler(boolean isRtl, kotlin.jvm.functions.Function1 snapToValue, ToggleState state, MutableState isDragging, MutableFloatState rawOffset, MutableIntState trackWidth, MutableIntState trackHeight, MutableState onValueChangeState, Continuation continuation) {
        super(3, continuation);
        this.isRtl = isRtl;
        this.snapToValue = snapToValue;
        this.state = state;
        this.isDragging = isDragging;
        this.rawOffset = rawOffset;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.onValueChangeState = onValueChangeState;
    }

    /**
     * Each invoke call builds a fresh instance carrying the packed offset and runs invokeSuspend at once; invokeSuspend's
     * result is dropped and unit is returned.
     */
    @Override
    public final Object invoke(Object scopeArg, Object offsetArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        long packedValue = ((Offset) offsetArg).getPackedValue();
        Continuation continuation = (Continuation) continuationArg;
        DragStartedHandler handler = new DragStartedHandler(isRtl, snapToValue, state, isDragging, rawOffset, trackWidth, trackHeight, onValueChangeState, continuation);
        handler.startOffset = packedValue;
        Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // isDragging is set to TRUE before rawOffset or any callback is touched.
        isDragging.setValue(Boolean.TRUE);
        // The x coordinate sits in the high 32 bits of the packed offset.
        int bits = (int) (startOffset >> 32);
        float offsetX = Float.intBitsToFloat(bits);
        rawOffset.setFloatValue(offsetX);
        float fraction = SliderImpl.fractionOf(Float.intBitsToFloat(bits), trackWidth.getIntValue(), trackHeight.getIntValue());
        // Reversing mirrors the fraction, so 0.25 becomes 0.75.
        if (isRtl) {
            fraction = 1.0f - fraction;
        }
        float value = ((Number) snapToValue.invoke(new Float(fraction))).floatValue();
        ((kotlin.jvm.functions.Function1) onValueChangeState.getValue()).invoke(new Float(value));
        // ToggleState is updated only after the onValueChange callback has received the mapped value.
        state.visible = false;
        state.offset = value;
        return kotlin.Unit.INSTANCE;
    }
}
