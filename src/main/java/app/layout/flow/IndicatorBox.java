package app.layout.flow;

/**
 * Holds the arguments for a later MaterialComponentsKt.Spinner call.
 */
public final class IndicatorBox implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final long color;
    public final long background;
    public final float elevation;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;

    public IndicatorBox(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape textStyle, long color,
                        long background, float elevation, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.background = background;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).getClass();
        // The Integer argument is only checked; bit 0 of flags is forced on, so flags 2 reaches
        // updateChangedFlags as 3.
        MaterialComponentsKt.Spinner(
                this.modifier,
                this.textStyle,
                this.color,
                this.background,
                this.elevation,
                this.content,
                composer2,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
