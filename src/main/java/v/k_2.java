package v;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Obfuscated facade of Box's layout: d(alignment, propagateMinConstraints) is its (cached) measure policy. */
public final class k_2 {
    private k_2() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // internal in foundation-layout (public on the JVM): the policy Box itself uses
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
