package app.layout.flow;

/**
 * Holds the arguments for a later TabComposables.tab call.
 */
public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.layout.RowScope colors;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final androidx.compose.ui.graphics.vector.ImageVector painter;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int flags;

    public IconContent(androidx.compose.foundation.layout.RowScope colors, boolean selected, kotlin.jvm.functions.Function0 onSelect, androidx.compose.ui.graphics.vector.ImageVector painter,
                       String label, androidx.compose.ui.Modifier modifier, boolean enabled, int flags) {
        this.colors = colors;
        this.selected = selected;
        this.onSelect = onSelect;
        this.painter = painter;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).getClass();
        // The Integer argument is only checked; bit 0 of flags is forced on, so flags 0 reaches
        // updateChangedFlags as 1.
        TabComposablesKt.TabComposer(
                this.colors,
                this.selected,
                this.onSelect,
                this.painter,
                this.label,
                this.modifier,
                this.enabled,
                composer2,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
