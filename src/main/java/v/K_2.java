package v;

import androidx.compose.foundation.layout.ColumnScope;

/** Obfuscated holder of Column's scope: a is ColumnScopeInstance (internal in foundation-layout, public on the JVM). */
public final class K_2 {
    private K_2() {}

    public static final ColumnScope a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
