/*
 * Composable content lambda that renders SettingsTabContent for a RhythmicConfigStore together
 * with its onChange callback. Every branch of invoke makes the same call with
 * updateChangedFlags(1), so the value of kind does not change what is shown. The incoming changed
 * mask is only type-checked and never passed on.
 */
package app.ui2;

import app.profiles.RhythmicConfigStore;

public final class ScreenEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RhythmicConfigStore store;
    /**
     * Handed unchanged to SettingsTabContent as its second argument.
     */
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * The third constructor argument is ignored, and kind selects content.
     */
    public ScreenEffect(RhythmicConfigStore store, kotlin.jvm.functions.Function1 onChange, int unused, int kind) {
        this.kind = kind;
        this.store = store;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The case bodies share no code, so making kinds behave differently means editing each
        // case on its own.
        switch(kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The mask starts from 1 alone, so nothing from the caller's mask reaches
                // SettingsTabContent.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsTabContentKt.SettingsTabContent(this.store, this.onChange, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsTabContentKt.SettingsTabContent(this.store, this.onChange, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsTabContentKt.SettingsTabContent(this.store, this.onChange, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
