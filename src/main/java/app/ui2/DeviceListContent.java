/*
 * Compose content lambda with two uses sharing one set of fields: a device settings card or a
 * flow-row layout call. Each constructor stamps its kind and fills the shared Object and int slots
 * with its own arguments. invoke casts those slots back to the types that kind expects. Because
 * the slots are untyped, a wrong argument only fails as a ClassCastException at draw time.
 */
package app.ui2;

import app.profiles.DeviceVibrationConfig;

/**
 * The two constructors fill the same fields. Kind 0 holds a device settings card and kind 1 holds
 * the arguments for LayoutCalls.flowRow, and the kind decides which casts invoke applies.
 */
public final class DeviceListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 as the
     * flow-row case.
     */
    public final int $kind;
    public final Object $configOrModifier;
    /**
     * Holds the padding pair for kind 0, and the max items per row and max lines for kind 1.
     */
    public final int $firstValue;
    public final int $secondValue;
    public final Object $enabledOrHorizontal;
    public final Object $intensityOrVertical;
    public final Object $delayOrAlign;
    public final kotlin.Function $applyOrContent;

    /**
     * The trailing changed value is discarded, so kind 0 always draws with flags derived from 1.
     */
    public DeviceListContent(DeviceVibrationConfig config, int horizontalPadding, int verticalPadding, kotlin.jvm.functions.Function1 onEnabledChange, kotlin.jvm.functions.Function1 onIntensityChange, kotlin.jvm.functions.Function1 onDelayChange, kotlin.jvm.functions.Function0 onApply, int changed) {
        this.$kind = 0;
        this.$configOrModifier = config;
        this.$firstValue = horizontalPadding;
        this.$secondValue = verticalPadding;
        this.$enabledOrHorizontal = onEnabledChange;
        this.$intensityOrVertical = onIntensityChange;
        this.$delayOrAlign = onDelayChange;
        this.$applyOrContent = onApply;
    }

    /**
     * Parameter order differs from slot order here. The two ints arrive fifth and sixth but fill
     * the int slots, while the arrangement and alignment values go to the Object slots.
     */
    public DeviceListContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal, androidx.compose.foundation.layout.Arrangement.Vertical vertical, androidx.compose.ui.Alignment.Vertical align, int maxItemsInEachRow, int maxLines, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.$kind = 1;
        this.$configOrModifier = modifier;
        this.$enabledOrHorizontal = horizontal;
        this.$intensityOrVertical = vertical;
        this.$delayOrAlign = align;
        this.$firstValue = maxItemsInEachRow;
        this.$secondValue = maxLines;
        this.$applyOrContent = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.$kind) {
            case 0:
                SettingsScreens.DeviceCard((DeviceVibrationConfig) this.$configOrModifier, this.$firstValue, this.$secondValue, (kotlin.jvm.functions.Function1) this.$enabledOrHorizontal, (kotlin.jvm.functions.Function1) this.$intensityOrVertical, (kotlin.jvm.functions.Function1) this.$delayOrAlign, (kotlin.jvm.functions.Function0) this.$applyOrContent, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Passes a fixed flag value through updateChangedFlags rather than anything from
                // the caller.
                app.layout.flow.LayoutCalls.flowRow((androidx.compose.ui.Modifier) this.$configOrModifier, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.$enabledOrHorizontal, (androidx.compose.foundation.layout.Arrangement.Vertical) this.$intensityOrVertical, (androidx.compose.ui.Alignment.Vertical) this.$delayOrAlign, this.$firstValue, this.$secondValue, (androidx.compose.runtime.internal.ComposableLambda) this.$applyOrContent, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1573297));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
