package app.ui2;

import java.util.List;

/**
 * kind picks the call and how first and second are cast. The choices are 0 BandRow(List,
 * modifier), 1 ConfirmDialog(two l2.a_2), 2 R.r_2.a(R.p0_2, Z.f_2) and 3 R.r_2.b(R.p0_2[],
 * l2.e_2). Any other kind invokes first as a Z.f_2 through g with second.
 */
public final class DispatchEffect implements l2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public DispatchEffect(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always sets kind 0, stores index in flags and ignores nodeSettings.
     */
    public DispatchEffect(List entries, int index, f0.p_2 modifier, int nodeSettings) {
        this.kind = 0;
        this.first = entries;
        this.flags = index;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 0 -> {
                R.q_2 composerInstance = (R.q_2) composer;
                ((Integer) changed).getClass();
                // For kind 0, flags holds the row index, so it is passed as an argument and not
                // merged into the bitmask.
                int bitmask = R.r_2.A(1);
                SpectrumScreen.BandRow((List) this.first, flags, (f0.p_2) this.second, composerInstance, bitmask);
                return Y1.n_2.a;
            }
            case 1 -> {
                R.q_2 composerInstance = (R.q_2) composer;
                ((Integer) changed).getClass();
                int bitmask = R.r_2.A(flags | 1);
                SettingsScreens.ConfirmDialog((l2.a_2) this.first, (l2.a_2) this.second, composerInstance, bitmask);
                return Y1.n_2.a;
            }
            case 2 -> {
                R.q_2 composerInstance = (R.q_2) composer;
                ((Integer) changed).getClass();
                int bitmask = R.r_2.A(flags | 1);
                R.r_2.a((R.p0_2) this.first, (Z.f_2) this.second, composerInstance, bitmask);
                return Y1.n_2.a;
            }
            case 3 -> {
                R.q_2 composerInstance = (R.q_2) composer;
                ((Integer) changed).intValue();
                int bitmask = R.r_2.A(flags | 1);
                R.r_2.b((R.p0_2[]) this.first, (l2.e_2) this.second, composerInstance, bitmask);
                return Y1.n_2.a;
            }
            default -> {
                Z.f_2 lambda = (Z.f_2) this.first;
                R.q_2 composerInstance = (R.q_2) composer;
                ((Integer) changed).intValue();
                // Bit 1 is added after A here, not inside A's argument as in the other kinds.
                int bitmask = R.r_2.A(flags);
                lambda.g(this.second, composerInstance, bitmask | 1);
                return Y1.n_2.a;
            }
        }
    }
}
