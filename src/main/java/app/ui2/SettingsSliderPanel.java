package app.ui2;

import java.util.List;

/**
 * Captures every argument of FrequencySection so it can be called again with a later composer. The
 * $$changed constructor argument is not stored.
 */
public final class SettingsSliderPanel implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final List $options;
    public final int $selected;
    public final androidx.compose.ui.graphics.vector.ImageVector $state;
    public final String $title;
    public final int $maxValue;
    public final int $minValue;
    public final int $steps;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function1 $onReset;
    public final kotlin.jvm.functions.Function1 $onSave;
    public final kotlin.jvm.functions.Function2 $onPick;

    public SettingsSliderPanel(
        androidx.compose.ui.graphics.vector.ImageVector $state,
        String $title,
        int $selected,
        int $minValue,
        int $maxValue,
        int $steps,
        List $options,
        boolean $enabled,
        kotlin.jvm.functions.Function1 $onChange,
        kotlin.jvm.functions.Function1 $onReset,
        kotlin.jvm.functions.Function2 $onPick,
        kotlin.jvm.functions.Function1 $onSave,
        int $$changed
    ) {
        this.$state = $state;
        this.$title = $title;
        this.$selected = $selected;
        this.$minValue = $minValue;
        this.$maxValue = $maxValue;
        this.$steps = $steps;
        this.$options =$options;
        this.$enabled = $enabled;
        this.$onChange = $onChange;
        this.$onReset = $onReset;
        this.$onPick = $onPick;
        this.$onSave = $onSave;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The argument order must match FrequencySection, where onPick comes before onSave, unlike
        // the field order. The composer's changed value is ignored and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) is passed.
        RhythmSettingsKt.FrequencySection(this.$state, this.$title, this.$selected, this.$minValue, this.$maxValue, this.$steps, this.$options, this.$enabled, this.$onChange, this.$onReset, this.$onPick, this.$onSave, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
