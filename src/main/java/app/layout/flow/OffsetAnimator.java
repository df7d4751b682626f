package app.layout.flow;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class OffsetAnimator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean reverse;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final ToggleState state;
    public final MutableState offset;
    public final MutableFloatState density;
    public final MutableIntState anim;
    public final MutableIntState endAnim;
    public final MutableState progress;
    public long startOffset;

    public OffsetAnimator(boolean reverse, kotlin.jvm.functions.Function1 onRefresh, ToggleState state, MutableState offset, MutableFloatState density, MutableIntState anim, MutableIntState endAnim, MutableState progress, Continuation continuation) {
        super(3, continuation);
        this.reverse = reverse;
        this.onRefresh = onRefresh;
        this.state = state;
        this.offset = offset;
        this.density = density;
        this.anim = anim;
        this.endAnim = endAnim;
        this.progress = progress;
    }

    /**
     * Each b call builds a fresh instance carrying the packed offset and runs q at once; q's
     * result is dropped and unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        long packedValue = ((Offset) obj2).getPackedValue();
        Continuation continuation = (Continuation) obj3;
        OffsetAnimator offsetAnimator = new OffsetAnimator(reverse, onRefresh, state, offset, density, anim, endAnim, progress, continuation);
        offsetAnimator.startOffset = packedValue;
        Unit unit = kotlin.Unit.INSTANCE;
        offsetAnimator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long startOffset = this.startOffset;
        kotlin.ResultKt.throwOnFailure(obj);
        SpringSpec spec = SliderImpl.ValueSpring;
        Boolean bool = Boolean.TRUE;
        // offset is set to TRUE before density or any callback is touched.
        offset.setValue(bool);
        // The x coordinate sits in the high 32 bits of the packed offset.
        int bits = (int) (startOffset >> 32);
        float intBitsToFloat = Float.intBitsToFloat(bits);
        density.setFloatValue(intBitsToFloat);
        float fractionOf = SliderImpl.fractionOf(Float.intBitsToFloat(bits), anim.getIntValue(), endAnim.getIntValue());
        // Reversing mirrors the fraction, so 0.25 becomes 0.75.
        if (reverse) {
            fractionOf = 1.0f - fractionOf;
        }
        Float f = new Float(fractionOf);
        float floatValue = ((Number) onRefresh.invoke(f)).floatValue();
        ((kotlin.jvm.functions.Function1) progress.getValue()).invoke(new Float(floatValue));
        // ToggleState is updated only after the progress callback has received the mapped value.
        state.visible = false;
        state.offset = floatValue;
        return kotlin.Unit.INSTANCE;
    }
}
