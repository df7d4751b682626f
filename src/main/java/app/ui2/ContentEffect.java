package app.ui2;

public final class ContentEffect implements l2.e_2 {
    public final ModeItem content;
    public final boolean enabled;
    public final l2.c_2 action;
    public final f0.p_2 modifier;
    public final int flags;

    public ContentEffect(ModeItem content, boolean enabled, l2.c_2 action, f0.p_2 modifier, int flags) {
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        R.q_2 composerInstance = (R.q_2) composer;
        ((Integer) changed).getClass();
        // Bit 1 is always forced on in the flags passed on. The incoming changed value is only
        // checked for being a non-null Integer.
        int bitmask = R.r_2.A(this.flags | 1);
        SpectrumScreen.VibrationItem(this.content, this.enabled, this.action, this.modifier, composerInstance, bitmask);
        return Y1.n_2.a;
    }
}
