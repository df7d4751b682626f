/*
 * Keeps the arguments of one TabComposablesKt.TabBar call so invoke can repeat it on a later
 * Composer. The six fields are forwarded in TabBar's order.
 */
package app.layout.flow;

/**
 * Holds the arguments for a later TabComposablesKt.TabBar call.
 */
public final class TabBarRestarter implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long backgroundColor;
    public final boolean showDivider;
    /**
     * showDivider and applyBottomInsets are both booleans, so swapping them in a call compiles.
     */
    public final boolean applyBottomInsets;
    public final NavItemLayout contentMode;
    public final kotlin.jvm.functions.Function3 content;

    /**
     * The changed parameter is not kept in any field, so the value a caller passes has no effect
     * on invoke.
     */
    public TabBarRestarter(androidx.compose.ui.Modifier modifier, long backgroundColor, boolean showDivider,
            boolean applyBottomInsets, NavItemLayout contentMode, kotlin.jvm.functions.Function3 content, int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.showDivider = showDivider;
        this.applyBottomInsets = applyBottomInsets;
        this.contentMode = contentMode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only checked, and a fixed 196609 goes to updateChangedFlags, so every
        // instance passes the same value.
        TabComposablesKt.TabBar(
                this.modifier,
                this.backgroundColor,
                this.showDivider,
                this.applyBottomInsets,
                this.contentMode,
                this.content,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
        // Unit is returned for the Function2 return type.
        return kotlin.Unit.INSTANCE;
    }
}
