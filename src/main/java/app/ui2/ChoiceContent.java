package app.ui2;

public final class ChoiceContent implements l2.e_2 {
    public final boolean $canExit;
    public final Object $onBack;
    public final int $this_run;

    public ChoiceContent(Object $onBack, boolean $canExit, int $changed, int $this_run) {
        this.$this_run = $this_run;
        this.$onBack = $onBack;
        this.$canExit = $canExit;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Modes 0 and 1 render the same back-handler screen with flags 7. Any other mode casts
        // $onBack to Q.d0_2 instead, so the stored object must match the mode.
        switch (this.$this_run) {
            case 0:
                SettingsScreens.BackHandlerScreen((l2.a_2) this.$onBack, this.$canExit, (androidx.compose.runtime.Composer) $composer, R.r_2.A(7));
                return Y1.n_2.a;
            case 1:
                SettingsScreens.BackHandlerScreen((l2.a_2) this.$onBack, this.$canExit, (androidx.compose.runtime.Composer) $composer, R.r_2.A(7));
                return Y1.n_2.a;
            default:
                C.s0_2.h((Q.d0_2) this.$onBack, this.$canExit, (androidx.compose.runtime.Composer) $composer, R.r_2.A(1));
                return Y1.n_2.a;
        }
    }
}
