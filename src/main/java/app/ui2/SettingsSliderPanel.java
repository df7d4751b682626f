/*
 * Compose content lambda that redraws a frequency settings section with everything captured at
 * construction. That covers its icon, title, amplitude, duration, band range, active band list,
 * enabled flag and four callbacks.
 */
package app.ui2;

import java.util.List;

public final class SettingsSliderPanel implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    /**
     * List of active bands, handed to FrequencySection as it is; this class never reads it.
     */
    public final List $activeBands;
    public final int $amplitude;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;
    public final String $title;
    /**
     * Start of the band range, passed just before $bandEnd.
     */
    public final int $bandStart;
    public final int $duration;
    public final int $bandEnd;
    public final kotlin.jvm.functions.Function1 $onAmplitude;
    public final kotlin.jvm.functions.Function1 $onDuration;
    public final kotlin.jvm.functions.Function1 $onBands;
    /**
     * The only two-argument callback of the four, and FrequencySection expects it before $onBands.
     */
    public final kotlin.jvm.functions.Function2 $onRange;

    /**
     * $$changed is accepted but not stored, so invoke cannot forward it.
     */
    public SettingsSliderPanel(
        androidx.compose.ui.graphics.vector.ImageVector $icon,
        String $title,
        int $amplitude,
        int $duration,
        int $bandStart,
        int $bandEnd,
        List $activeBands,
        boolean $enabled,
        kotlin.jvm.functions.Function1 $onAmplitude,
        kotlin.jvm.functions.Function1 $onDuration,
        kotlin.jvm.functions.Function2 $onRange,
        kotlin.jvm.functions.Function1 $onBands,
        int $$changed
    ) {
        this.$icon = $icon;
        this.$title = $title;
        this.$amplitude = $amplitude;
        this.$duration = $duration;
        this.$bandStart = $bandStart;
        this.$bandEnd = $bandEnd;
        this.$activeBands =$activeBands;
        this.$enabled = $enabled;
        this.$onAmplitude = $onAmplitude;
        this.$onDuration = $onDuration;
        this.$onRange = $onRange;
        this.$onBands = $onBands;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The argument order must match FrequencySection, where onRange comes before onBands, unlike
        // the field order. The composer's changed value is ignored and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) is passed.
        RhythmSettingsKt.FrequencySection(this.$icon, this.$title, this.$amplitude, this.$duration, this.$bandStart, this.$bandEnd, this.$activeBands, this.$enabled, this.$onAmplitude, this.$onDuration, this.$onRange, this.$onBands, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
