/*
 * Composable content lambda that stores two untyped operands plus an int and, on invoke, routes
 * them to one of several composable calls picked by kind. Each branch casts the Object fields to
 * that call's parameter types, so the constructor arguments must match the kind or invoke fails
 * with ClassCastException. The incoming changed mask is only type-checked; each branch builds its
 * own mask from flags or from a constant.
 */
package app.ui2;

import java.util.List;

/**
 * kind picks the call and how first and second are cast. The choices are 0 BandRow(List,
 * modifier), 1 ConfirmDialog(two kotlin.jvm.functions.Function0), 2 CompositionLocalProvider(ProvidedValue, ComposableLambda) and 3 CompositionLocalProvider(ProvidedValue[],
 * kotlin.jvm.functions.Function2). Any other kind invokes first as a ComposableLambda through invoke with second.
 */
public final class DispatchEffect implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * A Compose changed mask for kinds 1 to 3 and the default branch; for kind 0 it holds the
     * BandRow index instead.
     */
    public final int flags;

    /**
     * The argument order (first, second, flags, kind) differs from the field order, with kind
     * last.
     */
    public DispatchEffect(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Builds a kind-0 instance: entries becomes first, the modifier becomes second, and index is
     * kept in flags. nodeSettings is not stored.
     */
    public DispatchEffect(List entries, int index, androidx.compose.ui.Modifier modifier, int nodeSettings) {
        this.kind = 0;
        this.first = entries;
        this.flags = index;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 0 -> {
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Because flags holds the index in this branch, the mask is built from the
                // constant 1 rather than from flags.
                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SpectrumScreen.BandRow((List) this.first, flags, (androidx.compose.ui.Modifier) this.second, composerInstance, bitmask, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SettingsScreens.ConfirmDialog((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composerInstance, bitmask);
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((androidx.compose.runtime.ProvidedValue) this.first, (kotlin.jvm.functions.Function2) this.second, composerInstance, bitmask);
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((androidx.compose.runtime.ProvidedValue[]) this.first, (kotlin.jvm.functions.Function2) this.second, composerInstance, bitmask);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                // Any kind outside 0 to 3 lands here; first must then be a ComposableLambda, and
                // second is passed as its first argument.
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.first;
                androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // Bit 1 is added after updateChangedFlags here, not inside its argument as in the other kinds.
                int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
                lambda.invoke(this.second, composerInstance, bitmask | 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
