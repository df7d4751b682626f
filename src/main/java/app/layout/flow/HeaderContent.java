package app.layout.flow;

/**
 * Holds the arguments for a later TabComposables.TabRowState call.
 */
public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final boolean selected;
    public final boolean enabled;
    public final NavItemLayout layout;
    public final kotlin.jvm.functions.Function3 content;

    public HeaderContent(androidx.compose.ui.Modifier modifier, long color, boolean selected,
            boolean enabled, NavItemLayout layout, kotlin.jvm.functions.Function3 content, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.selected = selected;
        this.enabled = enabled;
        this.layout = layout;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).getClass();
        // The Integer argument is only checked, and a fixed 196609 goes to updateChangedFlags, so every
        // instance passes the same value.
        TabComposablesKt.TabBar(
                this.modifier,
                this.color,
                this.selected,
                this.enabled,
                this.layout,
                this.content,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
        return kotlin.Unit.INSTANCE;
    }
}
