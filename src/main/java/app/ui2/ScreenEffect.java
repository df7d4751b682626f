package app.ui2;

import app.profiles.RhythmicConfigStore;

public final class ScreenEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RhythmicConfigStore scope;
    public final kotlin.jvm.functions.Function1 content;

    /**
     * The third constructor argument is ignored, and category selects kind.
     */
    public ScreenEffect(RhythmicConfigStore location, kotlin.jvm.functions.Function1 flags, int unused, int category) {
        this.kind = category;
        this.scope = location;
        this.content = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.MonetSettingsContent(this.scope, this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.MonetSettingsContent(this.scope, this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.MonetSettingsContent(this.scope, this.content, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
