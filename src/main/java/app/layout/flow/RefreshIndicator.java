package app.layout.flow;

import java.util.List;

/**
 * Holds the arguments for a later PullRefreshContent.PullRefreshContent call.
 */
public final class RefreshIndicator implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final RefreshController state;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    public final long color;
    public final float size;
    public final List items;
    public final androidx.compose.ui.text.TextStyle style;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public RefreshIndicator(boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, RefreshController state,
                            androidx.compose.foundation.layout.PaddingValues colors, long color, float size, List items,
                            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.color = color;
        this.size = size;
        this.items = items;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).getClass();
        // The Integer argument is only checked, so null throws; a fixed 385 goes to updateChangedFlags on
        // every call.
        PullRefreshContent.PullRefreshContent(
                this.enabled,
                this.onClick,
                this.modifier,
                this.state,
                this.colors,
                this.color,
                this.size,
                this.items,
                this.style,
                this.content,
                composer2,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
