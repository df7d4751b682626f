package app.ui2;

import app.profiles.DeviceConfigStore;

public final class ControlContent implements kotlin.jvm.functions.Function2 {
    public final DeviceConfigStore device;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $minValue;
    public final int $maxValue;

    public ControlContent(DeviceConfigStore device, int $minValue, int $maxValue, kotlin.jvm.functions.Function0 $onClick, int changed) {
        this.device = device;
        this.$onClick = $onClick;
        this.$minValue = $minValue;
        this.$maxValue = $maxValue;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Renders DeviceListScreen with the captured store, range and click callback. The
        // composer's changed value is ignored in favour of androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        SettingsScreens.DeviceListScreen(this.device, this.$minValue, this.$maxValue, this.$onClick, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
