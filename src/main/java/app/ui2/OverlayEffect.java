/*
 * Composable content lambda that shows one of two screens backed by a RhythmicConfigStore, handing
 * each the same bottomBar slot lambda. invoke only type-checks the incoming mask and passes a
 * fixed constant through updateChangedFlags instead, so the caller's mask never reaches the
 * screens.
 */
package app.ui2;

import app.profiles.RhythmicConfigStore;

public final class OverlayEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RhythmicConfigStore store;
    public final kotlin.jvm.functions.Function2 bottomBar;

    /**
     * The third argument is ignored. Kind 0 shows BackupScreen with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), and any other
     * kind shows RhythmSettingsScreen with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49).
     */
    public OverlayEffect(RhythmicConfigStore store, kotlin.jvm.functions.Function2 bottomBar, int unused, int kind) {
        this.kind = kind;
        this.store = store;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Case 1 and the default branch are identical, so every nonzero kind gives the same
        // result; edit both together to keep it that way.
        switch(kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // 385 is 256 + 128 + 1, while the other branches use 49, which is 32 + 16 + 1;
                // both set bit 1.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                AppUtils.BackupScreen(this.store, this.bottomBar, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                RhythmSettingsKt.RhythmSettingsScreen(this.store, this.bottomBar, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                RhythmSettingsKt.RhythmSettingsScreen(this.store, this.bottomBar, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
