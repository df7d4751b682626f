/*
 * Compose content lambda that redraws the device list screen with the store, padding and back
 * callback captured at construction.
 */
package app.ui2;

import app.profiles.DeviceConfigStore;

public final class ControlContent implements kotlin.jvm.functions.Function2 {
    public final DeviceConfigStore store;
    public final kotlin.jvm.functions.Function0 $onBack;
    /**
     * Horizontal and vertical padding, passed to DeviceListScreen in that order after the store.
     */
    public final int $horizontalPadding;
    public final int $verticalPadding;

    /**
     * The trailing changed value is dropped, because invoke always sends fixed flags instead.
     */
    public ControlContent(DeviceConfigStore store, int $horizontalPadding, int $verticalPadding, kotlin.jvm.functions.Function0 $onBack, int changed) {
        this.store = store;
        this.$onBack = $onBack;
        this.$horizontalPadding = $horizontalPadding;
        this.$verticalPadding = $verticalPadding;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Renders DeviceListScreen with the captured store, padding and back callback. The
        // composer's changed value is ignored in favour of androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        SettingsScreens.DeviceListScreen(this.store, this.$horizontalPadding, this.$verticalPadding, this.$onBack, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
