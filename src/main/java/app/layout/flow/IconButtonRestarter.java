/*
 * Stores the arguments of one Components.IconButton call so that the call can be replayed later
 * with a new composer. The class acts as a two-argument function that takes a composer and a flag
 * value. Each invoke re-runs IconButton with the stored values and returns Unit.
 */
package app.layout.flow;

public final class IconButtonRestarter implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final long containerColor;
    public final float size;
    public final float iconSize;
    public final float elevation;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;

    /**
     * Each argument is stored as given. The changed argument is the caller's flag value, which
     * invoke later passes through updateChangedFlags.
     */
    public IconButtonRestarter(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, long containerColor, float size, float iconSize, float elevation, kotlin.jvm.functions.Function2 content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.size = size;
        this.iconSize = iconSize;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    /**
     * changedArg is ignored, and this.changed | 1 sets bit 0 before updateChangedFlags, so 4 becomes 5. size,
     * iconSize and elevation are all float, so the compiler does not check their order.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any composerArg that is not a Composer fails here with a ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow IconButton's parameter order exactly. The composer and the adjusted
        // flags go last.
        Components.IconButton(this.onClick, this.modifier, this.enabled, this.containerColor, this.size, this.iconSize, this.elevation, this.content, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
