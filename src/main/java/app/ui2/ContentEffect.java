/*
 * Composable content lambda that renders SpectrumScreen.VibrationItem for one ModeItem, with the
 * enabled flag, action and modifier captured at construction. Each invoke uses the incoming mask
 * only to check its type, and hands VibrationItem the stored flags with bit 1 set, passed through
 * updateChangedFlags.
 */
package app.ui2;

public final class ContentEffect implements kotlin.jvm.functions.Function2 {
    public final ModeItem item;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 action;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ContentEffect(ModeItem item, boolean enabled, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier modifier, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SpectrumScreen.VibrationItem(this.item, this.enabled, this.action, this.modifier, composerInstance, bitmask);
        return kotlin.Unit.INSTANCE;
    }
}
