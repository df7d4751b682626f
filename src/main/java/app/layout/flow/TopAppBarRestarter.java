/*
 * Stores one Components.TopAppBar call's arguments and replays that call on the composer invoke
 * receives, with flags derived from the stored changed value.
 */
package app.layout.flow;

public final class TopAppBarRestarter implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final long titleColor;
    public final long containerColor;
    public final kotlin.jvm.functions.Function2 navigationIcon;
    /**
     * Typed as ComposableLambda, narrower than navigationIcon's Function2.
     */
    public final androidx.compose.runtime.internal.ComposableLambda actions;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Kept as received; invoke sets bit 0 only on the value it passes on, so this field never
     * changes.
     */
    public final int changed;

    /**
     * Arguments are stored unchanged, in the order invoke hands them to TopAppBar.
     */
    public TopAppBarRestarter(String title, long titleColor, long containerColor, kotlin.jvm.functions.Function2 navigationIcon, androidx.compose.runtime.internal.ComposableLambda actions, androidx.compose.ui.Modifier modifier, int changed) {
        this.title = title;
        this.titleColor = titleColor;
        this.containerColor = containerColor;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored, and bit 0 of this.changed is forced on before updateChangedFlags, so 2 becomes 3.
        // titleColor and containerColor are both long, so the compiler does not check their order.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Stored values go in field order except changed, which is replaced by the computed flags
        // after the composer.
        Components.TopAppBar(
            this.title,
            this.titleColor,
            this.containerColor,
            this.navigationIcon,
            this.actions,
            this.modifier,
            composer,
            flags
        );
        return kotlin.Unit.INSTANCE;
    }
}
