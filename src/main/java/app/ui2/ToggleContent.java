/*
 * Compose content lambda that redraws SettingsScreens.AppCheckbox with the captured checked state;
 * the constructor's changed value is dropped and fixed flags are used instead.
 */
package app.ui2;

public final class ToggleContent implements kotlin.jvm.functions.Function2 {
    public final boolean $checked;

    public ToggleContent(int changed, boolean checked) {
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        SettingsScreens.AppCheckbox(this.$checked, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
