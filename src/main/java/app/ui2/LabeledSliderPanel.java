/*
 * Compose content lambda that redraws RhythmSettingsKt.LabeledSlider with the label, value,
 * display text, enabled flag, range and change callback captured at construction.
 */
package app.ui2;

public final class LabeledSliderPanel implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    /**
     * Changed flags from the original call; unlike most lambdas here, this class keeps them.
     */
    public final int $$changed;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.ranges.ClosedFloatingPointRange $range;
    public final String $valueText;
    public final float $value;

    public LabeledSliderPanel(String label, float value, String valueText, boolean enabled, kotlin.ranges.ClosedFloatingPointRange range, kotlin.jvm.functions.Function1 onChange, int $$changed) {
        this.$label = label;
        this.$value = value;
        this.$valueText = valueText;
        this.$enabled = enabled;
        this.$range = range;
        this.$onChange = onChange;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // ORs in bit 1, the same bit the other panels pass alone, before updateChangedFlags
        // converts the flags.
        RhythmSettingsKt.LabeledSlider(this.$label, this.$value, this.$valueText, this.$enabled, this.$range, this.$onChange, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
