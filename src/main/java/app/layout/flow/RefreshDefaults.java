/*
 * Fixed settings for the pull-to-refresh indicator: size 20, a gray color, four status labels and
 * a 14sp bold label style built from that color.
 */
package app.layout.flow;

import java.util.List;

public abstract class RefreshDefaults {
    public static final float indicatorSize = 20;
    public static final long indicatorColor = app.ui3.PackedColors.gray;
    /**
     * The labels come in the order pull, release, refreshing, done, as written in the array.
     */
    public static final List labels = kotlin.collections.ArraysKt.asList(new String[]{"Pull down to refresh", "Release to refresh", "Refreshing...", "Refreshed successfully"});
    public static final androidx.compose.ui.text.TextStyle labelStyle;

    static {
        long sp = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
        // Static initializers run in textual order, so indicatorColor is already assigned when
        // labelStyle is built here.
        labelStyle = PullRefreshContent.labelStyle(indicatorColor, sp, bold);
    }
}
