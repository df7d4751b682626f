/*
 * Lays out refresh content as a box holding a column. The box modifier chains nestedScroll on the
 * caller's modifier with the given connection, then the pointer modifier. That chain is kept in
 * the remembered slot and rebuilt only on the first pass or when one of those three inputs
 * changes. Inside, a top-aligned, start-aligned column first shows RefreshText, driven by state,
 * circle size, color, texts and text style and padded by the top content padding, and then the
 * caller's content. Two nested layout nodes are opened, and they must be closed in reverse order
 * with two endNode calls.
 */
package app.layout.flow;

import java.util.List;

public final class RefreshLayout implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Used only to build the remembered nestedScroll modifier, together with modifier.
     */
    public final androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection;
    /**
     * Appended after nestedScroll, so nested scroll handling sits earlier in the chain than this
     * modifier.
     */
    public final androidx.compose.ui.Modifier pointerModifier;
    /**
     * Passed only to RefreshText, with circleSize, color, texts and textStyle.
     */
    public final RefreshController state;
    public final float circleSize;
    public final long color;
    public final List texts;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Only its top padding is read, to offset RefreshText.
     */
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    /**
     * Runs inside the column after RefreshText, with the composer and 0.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public RefreshLayout(androidx.compose.ui.Modifier modifier, androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection, androidx.compose.ui.Modifier pointerModifier, RefreshController state, float circleSize, long color, List texts, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.connection = connection;
        this.pointerModifier = pointerModifier;
        this.state = state;
        this.circleSize = circleSize;
        this.color = color;
        this.texts = texts;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A null changedArg throws NullPointerException on unboxing.
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // This uses | rather than ||, so composer.changed runs for all three values on every pass,
            // not just up to the first change.
            boolean inputsChanged = composer.changed(this.modifier) | composer.changed(this.connection) | composer.changed(this.pointerModifier);
            Object rememberedValue = composer.rememberedValue();
            // On the first pass rememberedValue is the Empty sentinel, so the chain is built even
            // when nothing is reported as changed.
            if (inputsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The null third argument means no NestedScrollDispatcher is attached.
                rememberedValue = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(this.modifier, this.connection, null).then(this.pointerModifier);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier nestedModifier = (androidx.compose.ui.Modifier) rememberedValue;
            // The false argument keeps propagateMinConstraints off for the outer box.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, nestedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // This factory is reused to create the inner column node.
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeCalls.updaterSet(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // A second node opens inside the first. It is set up like the outer one, with RuntimeCalls.updaterSetAndReconcile
            // in place of the separate updaterSet and updaterReconcile calls.
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            // The inner column materializes only the empty modifier, so it has no modifiers of its
            // own.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeCalls.updaterSet(composer, contentPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            RuntimeCalls.updaterSet(composer, columnLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            RuntimeCalls.updaterSetAndReconcile(columnKeyHash, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeCalls.updaterSet(composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier paddingModifier = LayoutCalls.offset(LayoutCalls.topPadding(this.contentPadding));
            // RefreshText is emitted before content, padded by contentPadding.calculateTopPadding().
            PullRefreshContent.RefreshText(this.state, this.circleSize, this.color, this.texts, this.textStyle, paddingModifier, composer, 0);
            Integer zero = 0;
            this.content.invoke(composer, zero);
            // There are two endNode() calls, one for each startReusableNode opened above.
            composer.endNode();
            // The second endNode closes the outer box; this order mirrors the order the two nodes
            // were opened in.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
