package app.layout.flow;

/**
 * Holds the arguments for a later TabComposables.tab call.
 */
public final class IconContent implements l2.e_2 {
    public final v.p0_2 colors;
    public final boolean selected;
    public final l2.a_2 onSelect;
    public final s0.f_2 painter;
    public final String label;
    public final f0.p_2 modifier;
    public final boolean enabled;
    public final int flags;

    public IconContent(v.p0_2 colors, boolean selected,l2.a_2 onSelect, s0.f_2 painter,
                       String label, f0.p_2 modifier, boolean enabled, int flags) {
        this.colors = colors;
        this.selected = selected;
        this.onSelect = onSelect;
        this.painter = painter;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        R.q_2 composer2 = (R.q_2) composer;
        ((Integer) num).getClass();
        // The Integer argument is only checked; bit 0 of flags is forced on, so flags 0 reaches
        // R.r_2.A as 1.
        TabComposables.tab(
                this.colors,
                this.selected,
                this.onSelect,
                this.painter,
                this.label,
                this.modifier,
                this.enabled,
                composer2,
                R.r_2.A(this.flags | 1));
        return Y1.n_2.a;
    }
}
