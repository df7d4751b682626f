package v;

import androidx.compose.foundation.layout.RowScope;

/** Obfuscated holder of Row's scope: a is RowScopeInstance (internal in foundation-layout, public on the JVM). */
public final class q0_2 {
    private q0_2() {}

    public static final RowScope a = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
