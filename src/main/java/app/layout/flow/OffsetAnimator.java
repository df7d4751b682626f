package app.layout.flow;

public final class OffsetAnimator extends e2.i_2 implements l2.f_2 {
    public final boolean reverse;
    public final l2.c_2 onRefresh;
    public final ToggleState state;
    public final R.X_2 offset;
    public final R.d0_2 density;
    public final R.e0_2 anim;
    public final R.e0_2 endAnim;
    public final R.X_2 progress;
    public long startOffset;

    public OffsetAnimator(boolean reverse, l2.c_2 onRefresh, ToggleState state, R.X_2 offset, R.d0_2 density, R.e0_2 anim, R.e0_2 endAnim, R.X_2 progress, c2.c_2 continuation) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        v2.t_2 coroutineScope = (v2.t_2) obj;
        long packedValue = ((l0.b_2) obj2).a;
        c2.c_2 continuation = (c2.c_2) obj3;
        OffsetAnimator offsetAnimator = new OffsetAnimator(reverse, onRefresh, state, offset, density, anim, endAnim, progress, continuation);
        offsetAnimator.startOffset = packedValue;
        Y1.n_2 unit = Y1.n_2.a;
        offsetAnimator.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        long startOffset = this.startOffset;
        Q.g0_2.Z(obj);
        m.O_2 spec = SliderImpl.ValueSpring;
        Boolean bool = Boolean.TRUE;
        // offset is set to TRUE before density or any callback is touched.
        offset.setValue(bool);
        // The x coordinate sits in the high 32 bits of the packed offset.
        int bits = (int) (startOffset >> 32);
        float intBitsToFloat = Float.intBitsToFloat(bits);
        density.h(intBitsToFloat);
        float fractionOf = SliderImpl.fractionOf(Float.intBitsToFloat(bits), anim.g(), endAnim.g());
        // Reversing mirrors the fraction, so 0.25 becomes 0.75.
        if (reverse) {
            fractionOf = 1.0f - fractionOf;
        }
        Float f = new Float(fractionOf);
        float floatValue = ((Number) onRefresh.c(f)).floatValue();
        ((l2.c_2) progress.getValue()).c(new Float(floatValue));
        // ToggleState is updated only after the progress callback has received the mapped value.
        state.visible = false;
        state.offset = floatValue;
        return Y1.n_2.a;
    }
}
