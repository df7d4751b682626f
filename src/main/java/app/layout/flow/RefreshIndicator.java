/*
 * Captures every argument of a PullRefreshContent call so that the call can be replayed later
 * through the two-argument composer-and-flags function shape. Each invoke passes the stored values
 * in constructor order, together with the composer it was given. The changed flags passed to
 * invoke are never used as data, and the constructor's changed value is never stored.
 */
package app.layout.flow;

import java.util.List;

public final class RefreshIndicator implements kotlin.jvm.functions.Function2 {
    public final boolean isRefreshing;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final androidx.compose.ui.Modifier modifier;
    public final RefreshController state;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final long color;
    public final float circleSize;
    public final List texts;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * The changed parameter is dropped; it is not kept in any field.
     */
    public RefreshIndicator(boolean isRefreshing, kotlin.jvm.functions.Function0 onRefresh, androidx.compose.ui.Modifier modifier, RefreshController state,
                            androidx.compose.foundation.layout.PaddingValues contentPadding, long color, float circleSize, List texts,
                            androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.color = color;
        this.circleSize = circleSize;
        this.texts = texts;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only checked, so null throws; a fixed 385 goes to updateChangedFlags on
        // every call.
        PullRefreshContent.PullRefreshContent(
                this.isRefreshing,
                this.onRefresh,
                this.modifier,
                this.state,
                this.contentPadding,
                this.color,
                this.circleSize,
                this.texts,
                this.textStyle,
                this.content,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        // PullRefreshContent's own result is not used; Unit is always returned.
        return kotlin.Unit.INSTANCE;
    }
}
