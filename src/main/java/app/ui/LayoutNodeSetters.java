package app.ui;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's node factory and setters for the Kotlin bodies that emit layout nodes by hand
 * (ComposeUiNode is internal to Kotlin callers; Java reaches its companion directly).
 */
public final class LayoutNodeSetters {
    private LayoutNodeSetters() {}

    public static final kotlin.jvm.functions.Function0<Object> Constructor = (kotlin.jvm.functions.Function0) ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SetModifier = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SetResolvedCompositionLocals = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SetMeasurePolicy = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SetCompositeKeyHash = (kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> ApplyOnDeactivatedNodeAssertion = (kotlin.jvm.functions.Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
}
