package app.layout.flow;

public final class RefreshIndicatorBox implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final float elevation;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public RefreshIndicatorBox(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, float elevation, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Content runs only when composer.shouldExecute returns true; otherwise composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier applyBackdrop = MaterialComponentsKt.Backdrop(this.modifier, this.shape, this.color, this.elevation);
            Object rememberedValue = composer.rememberedValue();
            // IntLambda(12) is built only when rememberedValue() returns the Composer.Empty sentinel and is then stored
            // with updateRememberedValue, so later passes reuse the same instance.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.ui.IntLambda(12);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
            androidx.compose.ui.Modifier then = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(applyBackdrop, false, function1);
            // Unlike the other boxes here, this one passes true to maybeCachedBoxMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionRef = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, then);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> applierFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierFn);
            } else {
                composer.useNode();
            }
            RuntimeCalls.updaterSet(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            RuntimeCalls.updaterSet(composer, currentCompositionRef, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RuntimeCalls.updaterSet(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeCalls.updaterSet(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Content runs between the five setters and endNode().
            Integer num = 0;
            this.content.invoke(composer, num);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
