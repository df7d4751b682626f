/*
 * Adapts one ComposableLambda to the two-argument call shape of a composer plus changed flags,
 * choosing one call pattern by kind. Kinds 0 to 4 test the flags against the composer and then
 * either run content or skip the group. Kind 1 also wraps content in a TopStart box layout node,
 * and kinds 0 and 4 hand content a row or column scope as receiver. Any other kind hands content
 * to LazySaveableStateHolderProvider with no skip test.
 */
package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches on kind to one of six content wrappers; the kind is fixed at construction.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 4 pick the matching case; every other value, including the 5 the two-argument
     * constructor stores, falls to the default branch.
     */
    public final int kind;
    /**
     * Called with two arguments in kinds 1 to 3, with a scope receiver plus two in kinds 0 and 4,
     * and cast to Function3 in the default branch, so it must accept the arity the chosen kind
     * uses.
     */
    public final ComposableLambda content;

    // Always selects kind 5; the int argument is ignored.
    public ContentLambda(ComposableLambda content, int ignoredKind) {
        this.kind = 5;
        this.content = content;
    }

    /**
     * The marker is never read; kind is kept exactly as given, so values outside 0 to 4 also reach
     * the default branch.
     */
    public ContentLambda(ComposableLambda content, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing here makes a null changedArg throw before any branch runs.
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // Branches 0 to 4 run content only when composer.shouldExecute, given bit 0 and whether the
                // low two bits differ from 2, returns true; otherwise composer.skipToGroupEnd() runs instead.
                // For changed 6 that is shouldExecute(false, 0).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The row scope is the receiver and 0 is passed as the changed flags.
                    Integer zero = 0;
                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // As a further example, changed 3 gives shouldExecute(true, 1) and changed 2 gives
                // shouldExecute(false, 0).
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The false second argument leaves propagateMinConstraints off, unlike the
                    // true that RefreshIndicatorBox passes.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit key to an int by XOR-ing its high and low 32
                    // bits.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Only the empty Modifier.Companion is materialized, so this box node gets no
                    // modifiers of its own.
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Content is invoked only after startReusableNode, the createNode or useNode choice on inserting, and the five
                    // setters; endNode() comes after it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, the deactivation check, then the modifier.
                    RuntimeCalls.updaterSet(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    Integer zero = 0;
                    // Content gets no scope receiver here, only the composer and 0.
                    this.content.invoke(composer, zero);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Case 3 has the same body as case 2.
            case 3:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This branch passes 6, not 0, along with androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.
                    this.content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // There is no shouldExecute gate here; changedArg is only null- and type-checked, and updateChangedFlags always
                // receives 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // The cast makes a content lambda that is not a Function3 throw ClassCastException
                // here.
                androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) this.content, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
