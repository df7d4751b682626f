package app.ui2;

public final class SteppedSliderPanel implements kotlin.jvm.functions.Function2 {
    public final int $$dirty;
    public final boolean $enabled;
    public final int $bandEnd;
    public final int $bandStart;
    public final kotlin.jvm.functions.Function1 $onStart;
    public final kotlin.jvm.functions.Function1 $onEnd;

    public SteppedSliderPanel(int bandStart, int bandEnd, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onEnd, boolean enabled, int $$changed) {
        this.$bandStart = bandStart;
        this.$bandEnd = bandEnd;
        this.$onStart = onStart;
        this.$onEnd = onEnd;
        this.$enabled = enabled;
        this.$$dirty = $$changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Unlike the panels that pass a fixed value, this one keeps the captured $$dirty flags and
        // ORs them with 1 before updateChangedFlags converts them.
        RhythmSettingsKt.FrequencyRangeEditor(this.$bandStart, this.$bandEnd, this.$onStart, this.$onEnd, this.$enabled, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return kotlin.Unit.INSTANCE;
    }
}
