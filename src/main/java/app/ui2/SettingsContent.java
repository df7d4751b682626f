package app.ui2;

import app.profiles.VibrationProfile;

/**
 * Holds the arguments for RhythmSettingsKt.ConfigCard so the call can run later with whatever
 * composer is passed in.
 */
public final class SettingsContent implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onReset;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final kotlin.jvm.functions.Function0 $onToggle;
    public final VibrationProfile $state;

    public SettingsContent(VibrationProfile state, boolean enabled, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.$state = state;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onToggle = onToggle;
        this.$onReset = onReset;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The changed argument is ignored, and the flags passed on are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        RhythmSettingsKt.ConfigCard(this.$state, this.$enabled, this.$onSelect, this.$onToggle, this.$onReset, this.$onConfirm, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
