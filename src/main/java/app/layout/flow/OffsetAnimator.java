package app.layout.flow;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class OffsetAnimator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean isRtl;
    public final kotlin.jvm.functions.Function1 snapToValue;
    public final ToggleState state;
    public final MutableState isDragging;
    public final MutableFloatState rawOffset;
    public final MutableIntState trackWidth;
    public final MutableIntState trackHeight;
    public final MutableState onValueChangeState;
    public long startOffset;

    public OffsetAnimator(boolean isRtl, kotlin.jvm.functions.Function1 snapToValue, ToggleState state, MutableState isDragging, MutableFloatState rawOffset, MutableIntState trackWidth, MutableIntState trackHeight, MutableState onValueChangeState, Continuation continuation) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        long packedValue = ((Offset) obj2).getPackedValue();
        Continuation continuation = (Continuation) obj3;
        OffsetAnimator offsetAnimator = new OffsetAnimator(isRtl, snapToValue, state, isDragging, rawOffset, trackWidth, trackHeight, onValueChangeState, continuation);
        offsetAnimator.startOffset = packedValue;
        Unit unit = kotlin.Unit.INSTANCE;
        offsetAnimator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long startOffset = this.startOffset;
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean bool = Boolean.TRUE;
        // isDragging is set to TRUE before rawOffset or any callback is touched.
        isDragging.setValue(bool);
        // The x coordinate sits in the high 32 bits of the packed offset.
        int bits = (int) (startOffset >> 32);
        float intBitsToFloat = Float.intBitsToFloat(bits);
        rawOffset.setFloatValue(intBitsToFloat);
        float fractionOf = SliderImpl.fractionOf(Float.intBitsToFloat(bits), trackWidth.getIntValue(), trackHeight.getIntValue());
        // Reversing mirrors the fraction, so 0.25 becomes 0.75.
        if (isRtl) {
            fractionOf = 1.0f - fractionOf;
        }
        Float f = new Float(fractionOf);
        float floatValue = ((Number) snapToValue.invoke(f)).floatValue();
        ((kotlin.jvm.functions.Function1) onValueChangeState.getValue()).invoke(new Float(floatValue));
        // ToggleState is updated only after the onValueChange callback has received the mapped value.
        state.visible = false;
        state.offset = floatValue;
        return kotlin.Unit.INSTANCE;
    }
}
