package app.layout.flow;

/**
 * Holds every argument of one Components.OutlinedField call so that invoke can replay the call
 * later. All fields are final and are set once in the constructor.
 */
public final class LabelContent implements l2.e_2 {
    public final L.g_2 state;
    public final f0.p_2 modifier;
    public final long textColor;
    public final long containerColor;
    public final float borderWidth;
    public final String label;
    public final long focusedColor;
    public final long unfocusedColor;
    public final boolean enabled;
    public final boolean singleLine;
    public final Q0.O_2 textStyle;
    public final C.v0_2 keyboardOptions;
    public final L.f_2 fieldOptions;
    public final l2.e_2 content;
    public final m0.o_2 shape;
    public final o.J0_2 interaction;

    public LabelContent(
        L.g_2 state,
        f0.p_2 modifier,
        long textColor,
        long containerColor,
        float borderWidth,
        String label,
        long focusedColor,
        long unfocusedColor,
        boolean enabled,
        boolean singleLine,
        Q0.O_2 textStyle,
        C.v0_2 keyboardOptions,
        L.f_2 fieldOptions,
        l2.e_2 content,
        m0.o_2 shape,
        o.J0_2 interaction,
        int flags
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
        this.fieldOptions = fieldOptions;
        this.content = content;
        this.shape = shape;
        this.interaction = interaction;
    }

    /**
     * changedArg is never read. The flag value handed to OutlinedField comes from the same
     * constant on every call, so it never varies between invocations.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        // fixed change flags of the original call site
        int changed = R.r_2.A(100859959);
        // Argument order must match OutlinedField exactly. textColor, containerColor, focusedColor
        // and unfocusedColor are all long, so swapping two of them still compiles.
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
            this.fieldOptions,
            this.content,
            this.shape,
            this.interaction,
            composer,
            changed
        );
        return Y1.n_2.a;
    }
}
