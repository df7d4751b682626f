/*
 * Keeps the arguments of one MaterialComponentsKt.Surface call so invoke can repeat it on a later
 * Composer. The stored flags are updated and the content lambda is passed unchanged.
 */
package app.layout.flow;

/**
 * Holds the arguments for a later MaterialComponentsKt.Surface call.
 */
public final class SurfaceRestarter implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    /**
     * color and contentColor are both long, so the order must match Surface's, because a swap
     * compiles.
     */
    public final long contentColor;
    public final float elevation;
    /**
     * Typed as ComposableLambda rather than a plain function, so only that kind of lambda can be
     * stored.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public SurfaceRestarter(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
                        long contentColor, float elevation, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only checked; bit 0 of changed is forced on, so changed 2 reaches
        // updateChangedFlags as 3.
        MaterialComponentsKt.Surface(
                this.modifier,
                this.shape,
                this.color,
                this.contentColor,
                this.elevation,
                this.content,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit satisfies Function2's return type.
        return kotlin.Unit.INSTANCE;
    }
}
