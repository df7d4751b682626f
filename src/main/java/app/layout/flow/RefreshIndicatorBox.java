/*
 * Draws a box whose modifier is a Backdrop built from the given shape, color and elevation, with a
 * semantics block added, and runs content inside it. The semantics callback is an IntLambda(12)
 * kept in the composer's remembered slot, so it is made once per composition position. The layout
 * node is opened with startReusableNode, created or reused depending on whether the composer is
 * inserting, configured through five updater steps, filled with content and closed with endNode.
 * When the flags allow skipping, none of this runs and the group is skipped.
 */
package app.layout.flow;

public final class RefreshIndicatorBox implements kotlin.jvm.functions.Function2 {
    /**
     * Backdrop is applied on top of this modifier.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final float elevation;
    /**
     * Called with only the composer and 0, with no scope receiver.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public RefreshIndicatorBox(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, float elevation, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A null changedArg throws NullPointerException on unboxing.
        int changed = (Integer) changedArg;
        // Content runs only when composer.shouldExecute returns true; otherwise composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier backdrop = MaterialComponentsKt.Backdrop(this.modifier, this.shape, this.color, this.elevation);
            Object rememberedValue = composer.rememberedValue();
            // IntLambda(12) is built only when rememberedValue() returns the Composer.Empty sentinel and is then stored
            // with updateRememberedValue, so later passes reuse the same instance.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.ui.IntLambda(12);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedValue;
            // The false argument is mergeDescendants, so child semantics are not merged into this
            // node.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(backdrop, false, semanticsBlock);
            // Unlike the other boxes here, this one passes true to maybeCachedBoxMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
            // Long.hashCode folds the 64-bit composite key into an int.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The node's modifier is the materialized chain of the caller's modifier, then
            // Backdrop, then semantics.
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter order matches the other boxes: measure policy, locals, key hash,
            // deactivation check, then the modifier.
            RuntimeCalls.updaterSet(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Content runs between the five setters and endNode().
            Integer zero = 0;
            this.content.invoke(composer, zero);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
