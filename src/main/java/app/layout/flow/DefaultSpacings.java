package app.layout.flow;

public abstract class DefaultSpacings {
    /**
     * Set once, at class initialization, from androidx.compose.ui.unit.TextUnitKt.getSp(14).
     */
    public static final long defaultSpacing;

    static {
        androidx.compose.ui.unit.TextUnitKt.getSp(12);
        defaultSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(14);
    }
}
