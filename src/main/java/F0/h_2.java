package F0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Obfuscated holder of the layout-node factory and setters that node-emitting bodies use:
 * b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy,
 * g SetCompositeKeyHash, h ApplyOnDeactivatedNodeAssertion.
 */
public final class h_2 {
    private h_2() {}

    public static final kotlin.jvm.functions.Function0<Object> b = (kotlin.jvm.functions.Function0) ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> d = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> e = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> f = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> g = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> h = (kotlin.jvm.functions.Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
}
