/*
 * Compose content lambda that draws either a back-handler settings screen or the text selection
 * toolbar, chosen by the kind fixed at construction.
 */
package app.ui2;

public final class ChoiceContent implements kotlin.jvm.functions.Function2 {
    public final boolean $canExit;
    /**
     * Holds a Function0 for kinds 0 and 1, and a TextFieldSelectionManager for any other kind.
     */
    public final Object $onBack;
    public final int kind;

    /**
     * The $changed argument is not stored, so the flags passed on at draw time are fixed per kind.
     */
    public ChoiceContent(Object $onBack, boolean $canExit, int $changed, int kind) {
        this.kind = kind;
        this.$onBack = $onBack;
        this.$canExit = $canExit;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Modes 0 and 1 render the same back-handler screen with flags 7. Any other mode casts
        // $onBack to app.ui.TextFieldSelectionManager instead, so the stored object must match the mode.
        switch (this.kind) {
            case 0:
                SettingsScreens.BackHandlerScreen((kotlin.jvm.functions.Function0) this.$onBack, this.$canExit, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            case 1:
                SettingsScreens.BackHandlerScreen((kotlin.jvm.functions.Function0) this.$onBack, this.$canExit, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                // The boolean also fills the second argument here, the slot that BackHandlerScreen
                // uses for $canExit.
                SelectionToolbarAndHandlesKt.SelectionToolbarAndHandles((app.ui.TextFieldSelectionManager) this.$onBack, this.$canExit, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
