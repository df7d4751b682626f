/*
 * Composable content lambda that draws the settings bottom bar with a fixed SettingsTab chosen by
 * kind: 0 Monitor, 1 Config, 2 Scope, anything else Settings. Each branch first asks the composer
 * whether it must run. If it must, the branch fetches a TabSelectedCallback bound to the shared
 * MutableState from the composition slot, builds and stores a new one when needed, and passes it
 * with the tab to BottomBar. The MutableState is the only state shared with the callback, and the
 * caller's mask is read only to decide whether to run.
 */
package app.ui2;

public final class TabDestinationEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Watched with composer.changed and given to every TabSelectedCallback; a different instance
     * forces a new callback on the next run.
     */
    public final androidx.compose.runtime.MutableState state;

    public TabDestinationEffect(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composerStore = (androidx.compose.runtime.Composer) composer;
                // Unboxing cast: a non-Integer throws ClassCastException and null throws
                // NullPointerException.
                int changedBits = (Integer) changed;
                // Bits 1 and 2 of changed feed shouldExecute, and the value 2 in the low two bits makes the
                // second argument false. When shouldExecute returns false, only skipToGroupEnd() runs.
                boolean cond = composerStore.shouldExecute((changedBits & 3) != 2, changedBits & 1);
                if(cond) {
                    androidx.compose.runtime.MutableState stateToWatch = this.state;
                    boolean subCond = composerStore.changed(stateToWatch);
                    // rememberedValue and updateRememberedValue refer to the same slot, so the
                    // update has to follow this read with no other remembered read in between.
                    Object cachedLambda = composerStore.rememberedValue();
                    // The callback is rebuilt only when changed(state) reports a change or rememberedValue() returns
                    // Composer.Empty. Otherwise the stored one is reused.
                    if(subCond || cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Each tab builds its TabSelectedCallback with its own first argument: 8 for Monitor,
                        // 10 for Config, 9 for Scope and 11 for Settings. Keep each number with
                        // its tab.
                        TabSelectedCallback newLambda = new TabSelectedCallback(8, stateToWatch);
                        composerStore.updateRememberedValue(newLambda);
                        cachedLambda = newLambda;
                    }
                    // The cast relies on this slot holding only a TabSelectedCallback stored here,
                    // now or on an earlier run.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cachedLambda;
                    // The constant mask 6 is passed to BottomBar whatever changedBits holds.
                    SettingsScreens.BottomBar(SettingsTab.Monitor, callback, composerStore, 6);
                } else {
                    // Leaves the group as it was produced on the previous run.
                    composerStore.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.Composer composerStore = (androidx.compose.runtime.Composer) composer;
                int changedBits = (Integer) changed;
                // Same decision as kind 0; only the tab and the callback's first argument differ
                // between branches.
                boolean cond = composerStore.shouldExecute((changedBits & 3) != 2, changedBits & 1);
                if(cond) {
                    androidx.compose.runtime.MutableState stateToWatch = this.state;
                    boolean subCond = composerStore.changed(stateToWatch);
                    Object cachedLambda = composerStore.rememberedValue();
                    if(subCond || cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        TabSelectedCallback newLambda = new TabSelectedCallback(10, stateToWatch);
                        composerStore.updateRememberedValue(newLambda);
                        cachedLambda = newLambda;
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cachedLambda;
                    SettingsScreens.BottomBar(SettingsTab.Config, callback, composerStore, 6);
                } else {
                    composerStore.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                androidx.compose.runtime.Composer composerStore = (androidx.compose.runtime.Composer) composer;
                int changedBits = (Integer) changed;
                boolean cond = composerStore.shouldExecute((changedBits & 3) != 2, changedBits & 1);
                if(cond) {
                    androidx.compose.runtime.MutableState stateToWatch = this.state;
                    boolean subCond = composerStore.changed(stateToWatch);
                    Object cachedLambda = composerStore.rememberedValue();
                    if(subCond || cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        TabSelectedCallback newLambda = new TabSelectedCallback(9, stateToWatch);
                        composerStore.updateRememberedValue(newLambda);
                        cachedLambda = newLambda;
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cachedLambda;
                    SettingsScreens.BottomBar(SettingsTab.Scope, callback, composerStore, 6);
                } else {
                    composerStore.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any kind other than 0, 1 and 2, including negative values.
            default -> {
                androidx.compose.runtime.Composer composerStore = (androidx.compose.runtime.Composer) composer;
                int changedBits = (Integer) changed;
                boolean cond = composerStore.shouldExecute((changedBits & 3) != 2, changedBits & 1);
                if(cond) {
                    androidx.compose.runtime.MutableState stateToWatch = this.state;
                    boolean subCond = composerStore.changed(stateToWatch);
                    Object cachedLambda = composerStore.rememberedValue();
                    if(subCond || cachedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        TabSelectedCallback newLambda = new TabSelectedCallback(11, stateToWatch);
                        composerStore.updateRememberedValue(newLambda);
                        cachedLambda = newLambda;
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cachedLambda;
                    SettingsScreens.BottomBar(SettingsTab.Settings, callback, composerStore, 6);
                } else {
                    composerStore.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
