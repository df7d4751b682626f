/*
 * Keeps the arguments of one TabComposablesKt.TabComposer call, including a RowScope, so invoke
 * can repeat the call on a later Composer with the stored change flags updated.
 */
package app.layout.flow;

/**
 * Holds the arguments for a later TabComposablesKt.TabComposer call.
 */
public final class TabComposerRestarter implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as TabComposer's first argument, ahead of the tab's own values.
     */
    public final androidx.compose.foundation.layout.RowScope rowScope;
    public final boolean selected;
    /**
     * onClick is only stored here, never called, and is handed on to TabComposer.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changed;

    /**
     * selected and enabled are both booleans, so swapping them still compiles. Keep TabComposer's
     * order.
     */
    public TabComposerRestarter(androidx.compose.foundation.layout.RowScope rowScope, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.vector.ImageVector icon,
                       String text, androidx.compose.ui.Modifier modifier, boolean enabled, int changed) {
        this.rowScope = rowScope;
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only checked; bit 0 of changed is forced on, so changed 0 reaches
        // updateChangedFlags as 1.
        TabComposablesKt.TabComposer(
                this.rowScope,
                this.selected,
                this.onClick,
                this.icon,
                this.text,
                this.modifier,
                this.enabled,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is returned for the Function2 return type.
        return kotlin.Unit.INSTANCE;
    }
}
