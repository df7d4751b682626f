package app.layout.flow;

public final class TabRenderer implements L.c_2 {
    public final String label;
    public final long contentColor;
    public final long indicatorColor;
    public final R.V0_2 offsetState;
    public final R.V0_2 colorState;
    public final B.d_2 shape;
    public final float elevation;
    public final f0.p_2 modifier;
    public final l2.e_2 icon;
    public final long labelColor;
    public final R.V0_2 widthState;
    public final R.V0_2 modeState;
    public final R.V0_2 heightState;

    public TabRenderer(
        String label,
        long contentColor,
        long indicatorColor,
        R.V0_2 offsetState,
        R.V0_2 colorState,
        B.d_2 shape,
        float elevation,
        f0.p_2 modifier,
        l2.e_2 icon,
        long labelColor,
        R.V0_2 widthState,
        R.V0_2 modeState,
        R.V0_2 heightState
    ) {
        this.label = label;
        this.contentColor = contentColor;
        this.indicatorColor = indicatorColor;
        this.offsetState = offsetState;
        this.colorState = colorState;
        this.shape = shape;
        this.elevation = elevation;
        this.modifier = modifier;
        this.icon = icon;
        this.labelColor = labelColor;
        this.widthState = widthState;
        this.modeState = modeState;
        this.heightState = heightState;
    }

    @Override
    public final void a(Z.f_2 content, R.q_2 composer, int changed) {
        composer.Y(-748374970);
        // Adds 32 when composer.f(this) is true and 16 otherwise. Example: changed = 2 with f
        // false gives 18, and (18 & 0x13) == 18, so the second argument below is false.
        int flags = changed | (composer.f(this) ? 32 : 16);
        if (composer.O(flags & 1, (flags & 0x13) != 18)) {
            float width = ((c1.f_2) this.widthState.getValue()).d;
            DisplayMode mode = (DisplayMode) this.modeState.getValue();
            R.V0_2 offset = this.offsetState;
            boolean offsetChanged = composer.f(offset);
            Object offsetReader = composer.L();
            R.e_2 empty = R.l_2.a;
            // remember the state readers, recreating them when their state changes
            if (offsetChanged || offsetReader == empty) {
                offsetReader = new StateValueLambda(offset, 3);
                composer.h0(offsetReader);
            }
            l2.a_2 offsetProvider = (l2.a_2) offsetReader;
            R.V0_2 color = this.colorState;
            boolean colorChanged = composer.f(color);
            Object colorReader = composer.L();
            if (colorChanged || colorReader == empty) {
                colorReader = new StateSnapshotProvider(color, 0);
                composer.h0(colorReader);
            }
            l2.a_2 colorProvider = (l2.a_2) colorReader;
            // widthState and heightState are read on every run, so a change to either reaches Tab
            // on the next run.
            float height = ((c1.f_2) this.heightState.getValue()).d;
            Components.Tab(
                this.label,
                width,
                this.contentColor,
                mode,
                this.indicatorColor,
                offsetProvider,
                colorProvider,
                this.shape,
                this.elevation,
                this.modifier,
                this.icon,
                height,
                this.labelColor,
                content,
                composer,
                0,
                24576
            );
        } else {
            composer.R();
        }
        // This runs whether the body ran or was skipped. The stored C.w_2 gets the incoming
        // changed, not flags.
        R.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new C.w_2(this, content, changed, 3);
        }
    }
}
