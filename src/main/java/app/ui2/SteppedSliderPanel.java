package app.ui2;

public final class SteppedSliderPanel implements kotlin.jvm.functions.Function2 {
    public final int $$dirty;
    public final boolean $enabled;
    public final int $maxValue;
    public final int $minValue;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function1 $onDone;

    public SteppedSliderPanel(int minValue, int maxValue, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onDone, boolean enabled, int $$changed) {
        this.$minValue = minValue;
        this.$maxValue = maxValue;
        this.$onChange = onChange;
        this.$onDone = onDone;
        this.$enabled = enabled;
        this.$$dirty = $$changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Unlike the panels that pass a fixed value, this one keeps the captured $$dirty flags and
        // ORs them with 1 before updateChangedFlags converts them.
        RhythmSettingsKt.FrequencyRangeEditor(this.$minValue, this.$maxValue, this.$onChange, this.$onDone, this.$enabled, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return kotlin.Unit.INSTANCE;
    }
}
