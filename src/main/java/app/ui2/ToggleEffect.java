package app.ui2;

public final class ToggleEffect implements l2.e_2 {
    public final int kind;
    public final boolean flag;
    public final Z.f_2 model;

    /**
     * The third argument is ignored. Kind 0 renders SpectrumScreen.Surface and any other kind
     * renders SettingsScreens.ThemeWrapper, both with flags R.r_2.A(49).
     */
    public ToggleEffect(boolean flag, Z.f_2 model, int unused, int category) {
        this.kind = category;
        this.flag = flag;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(kind) {
            case 0 -> {
                R.q_2 composer = (R.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = R.r_2.A(49);
                SpectrumScreen.Surface(flag, this.model, composer, updatedFlags);
                return Y1.n_2.a;
            }
            default -> {
                R.q_2 composer = (R.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = R.r_2.A(49);
                SettingsScreens.ThemeWrapper(flag, this.model, composer, updatedFlags);
                return Y1.n_2.a;
            }
        }
    }
}
