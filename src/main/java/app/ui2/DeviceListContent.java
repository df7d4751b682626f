package app.ui2;

import app.profiles.DeviceVibrationConfig;

/**
 * The two constructors fill the same fields. Kind 0 holds a device config sheet and kind 1 holds
 * the arguments for LayoutCalls.flowRow, and the kind decides which casts invoke applies.
 */
public final class DeviceListContent implements kotlin.jvm.functions.Function2 {
    public final int $kind;
    public final Object $item;
    public final int $firstValue;
    public final int $secondValue;
    public final Object $onUpdate;
    public final Object $onDismiss;
    public final Object $callback;
    public final kotlin.Function $content;

    public DeviceListContent(DeviceVibrationConfig item, int firstValue, int secondValue, kotlin.jvm.functions.Function1 onUpdate, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 content, int changed) {
        this.$kind = 0;
        this.$item = item;
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$onUpdate = onUpdate;
        this.$onDismiss = onDismiss;
        this.$callback = callback;
        this.$content = content;
    }

    public DeviceListContent(androidx.compose.ui.Modifier item, androidx.compose.foundation.layout.Arrangement.Horizontal onUpdate, androidx.compose.foundation.layout.Arrangement.Vertical onDismiss, androidx.compose.ui.Alignment.Vertical callback, int firstValue, int secondValue, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.$kind = 1;
        this.$item = item;
        this.$onUpdate = onUpdate;
        this.$onDismiss = onDismiss;
        this.$callback = callback;
        this.$firstValue = firstValue;
        this.$secondValue = secondValue;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The casts assume the fields came from the matching constructor. Kind 1 passes the fixed
        // flags 1573297 instead of 1.
        switch (this.$kind) {
            case 0:
                SettingsScreens.BottomSheetContent((DeviceVibrationConfig) this.$item, this.$firstValue, this.$secondValue, (kotlin.jvm.functions.Function1) this.$onUpdate, (kotlin.jvm.functions.Function1) this.$onDismiss, (kotlin.jvm.functions.Function1) this.$callback, (kotlin.jvm.functions.Function0) this.$content, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                app.layout.flow.LayoutCalls.flowRow((androidx.compose.ui.Modifier) this.$item, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.$onUpdate, (androidx.compose.foundation.layout.Arrangement.Vertical) this.$onDismiss, (androidx.compose.ui.Alignment.Vertical) this.$callback, this.$firstValue, this.$secondValue, (androidx.compose.runtime.internal.ComposableLambda) this.$content, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1573297));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
