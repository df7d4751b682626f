package F0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Obfuscated holder of ComposeUiNode's setters (the interface is internal to Kotlin callers):
 * b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy,
 * g SetCompositeKeyHash, h ApplyOnDeactivatedNodeAssertion.
 */
public final class h_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 h = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private h_2() {
    }
}
