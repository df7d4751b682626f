package app.ui2;

public final class ToggleContent implements l2.e_2 {
    public final boolean $checked;

    public ToggleContent(int changed, boolean checked) {
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Only the checked flag is kept, and the changed argument is dropped.
        SettingsScreens.AppIcon(this.$checked, (androidx.compose.runtime.Composer) $composer, R.r_2.A(1));
        return Y1.n_2.a;
    }
}
