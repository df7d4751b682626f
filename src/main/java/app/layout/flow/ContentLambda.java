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
    public final int kind;
    public final ComposableLambda content;

    // Always selects kind 5; the int argument is ignored.
    public ContentLambda(ComposableLambda content, int i) {
        this.kind = 5;
        this.content = content;
    }

    public ContentLambda(ComposableLambda content, int kind, byte b) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                // Branches 0 to 4 run content only when composer.shouldExecute, given bit 0 and whether the
                // low two bits differ from 2, returns true; otherwise composer.skipToGroupEnd() runs instead.
                // For intValue 6 that is O(0, false).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Integer num = 0;
                    this.content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, num);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionRef = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 applierFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Content is invoked only after startReusableNode, the createNode or useNode choice on inserting, and the five
                    // setters; endNode() comes after it.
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
                    Integer num2 = 0;
                    this.content.invoke(composer, num2);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Integer num3 = 0;
                    this.content.invoke(composer, num3);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Integer num4 = 0;
                    this.content.invoke(composer, num4);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This branch passes 6, not 0, along with androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.
                    Integer num5 = 6;
                    this.content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, num5);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // There is no shouldExecute gate here; obj2 is only null- and type-checked, and updateChangedFlags always
                // receives 7.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) this.content, (Composer) obj, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
