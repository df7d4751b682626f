/*
 * Stores one Badge call's arguments in final fields and, each time it is invoked with a composer,
 * draws that same icon again from those fields alone.
 */
package app.layout.flow;

public final class BadgeRestarter implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String contentDescription;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The tint is a Color packed into a long; 0 makes Badge fall back to the theme's primary text
     * colour.
     */
    public final long tint;
    public final int changed;
    public final int defaults;

    public BadgeRestarter(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored, and this.changed | 1 sets bit 0 before updateChangedFlags, so 8 becomes 9.
        // defaults passes to Badge unchanged.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Badge receives the mask that updateChangedFlags returns, not the raw field, and that
        // happens on every invocation.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BadgeKt.Badge(this.icon, this.contentDescription, this.modifier, this.tint, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
