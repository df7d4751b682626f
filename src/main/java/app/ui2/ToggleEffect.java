/*
 * Composable content lambda that forwards a boolean flag and a content lambda to one of two
 * wrapper composables, chosen by kind. The caller's changed mask is only type-checked; the mask
 * passed on is always built from the constant 49, which is 32 + 16 + 1.
 */
package app.ui2;

public final class ToggleEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 content;

    /**
     * The third argument is ignored. Kind 0 renders SpectrumScreen.MonitorScaffold and any other kind
     * renders AppTheme, both with flags androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49).
     */
    public ToggleEffect(boolean flag, kotlin.jvm.functions.Function2 content, int unused, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Only 0 is special; every other kind, negative ones included, takes the AppTheme branch.
        switch(kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                SpectrumScreen.MonitorScaffold(flag, this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                app.theme.AppThemeKt.AppTheme(flag, this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
