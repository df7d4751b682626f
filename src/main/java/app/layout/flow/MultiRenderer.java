/*
 * Acts as one Function2 whose behaviour is picked by kind. Kinds 0 to 4 each build a single layout
 * node with a top-start box measure policy and run content inside it. Any other kind treats the
 * first argument as a SaveableHolder, asks content for a list, checks each non-null item against
 * the holder's registry and returns a copy. The five node branches are identical line for line, so
 * kind decides nothing about the node itself. Inside a node branch the order is fixed: read
 * composition data, open the node, create or reuse it, apply setters, run content, close it.
 */
package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state beyond the two final fields, so one instance can be invoked any number of times.
 */
public final class MultiRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 to 4 render a node around content, and any other value,
     * negatives included, runs the list-saving branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 4, composable content called inside the node with changed flags 0; for any
     * other kind, a function from holder and value to a List.
     */
    public final kotlin.jvm.functions.Function2 content;

    /**
     * Nothing checks kind here, so an unexpected value only shows up as the default branch when
     * invoke runs.
     */
    public MultiRenderer(int kind, kotlin.jvm.functions.Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Both arguments arrive as Object: node kinds cast them to Composer and Integer, while the
     * default kind casts the first to SaveableHolder and hands the second to content untouched. A
     * wrong argument type throws ClassCastException, and a null changed value throws when unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // Unboxing happens before any composer call, so a bad second argument fails
                    // before the group is touched.
                    int changed = (Integer) second;
                    // Bit example: changed = 2 gives (2 & 3) == 2, so the second argument is
                    // false, while changed = 3 or 0 gives true. When the call returns false, the
                    // body is skipped and composer.skipToGroupEnd() runs instead.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Top-start alignment with false as the second argument; the helper may
                        // return a cached policy rather than a new one.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // Long.hashCode folds the 64-bit key hash into an int by XORing its high
                        // and low halves; for example 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        // Read before the node is opened, so the node receives the locals in
                        // effect at this call site.
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The empty Modifier is materialized against this composer; no
                        // caller-supplied modifier is attached in any node branch.
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        // Only the createNode path below uses this factory; a reused node is left
                        // as it is.
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens a node group that the endNode call after content closes; both sit
                        // on the same path, so the skip branch opens neither.
                        composer.startReusableNode();
                        // Exactly one of createNode(nodeFactory) or useNode() runs between startReusableNode() and the setters
                        // below, chosen by composer.inserting.
                        if (composer.getInserting()) {
                            // First composition at this position: a new node is built from
                            // nodeFactory.
                            composer.createNode(nodeFactory);
                        } else {
                            // Recomposition: the node already at this position is reused.
                            composer.useNode();
                        }
                        // The setters run only after createNode or useNode, so they address the
                        // node just created or reused; the modifier goes last, after the reconcile
                        // step.
                        RuntimeCalls.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Boxed because content is a Function2 taking Object arguments.
                        Integer zero = 0;
                        // content always receives 0 as its changed flags, whatever this call
                        // received. endNode() runs only after content returns.
                        this.content.invoke(composer, zero);
                        // Closes the node opened by startReusableNode; nodes that content emitted
                        // in between become its children.
                        composer.endNode();
                    } else {
                        // The composer skips the rest of this group, leaving the node and whatever
                        // content emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    // Node branches return Unit whether they ran the body or skipped it.
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 1 repeats kind 0 step for step; the five node branches stay interchangeable
            // only while all copies are edited together.
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeCalls.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        Integer zero = 0;
                        this.content.invoke(composer, zero);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 2: same steps as kind 0.
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeCalls.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        Integer zero = 0;
                        this.content.invoke(composer, zero);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 3: same steps as kind 0.
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeCalls.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        Integer zero = 0;
                        this.content.invoke(composer, zero);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 4: same steps as kind 0.
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeCalls.updaterSet(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        RuntimeCalls.updaterSet(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        RuntimeCalls.updaterSet(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeCalls.updaterReconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        RuntimeCalls.updaterSet(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        Integer zero = 0;
                        this.content.invoke(composer, zero);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reached for every kind outside 0 to 4.
            default:
                {
                    // saves a list, checking that every non-null item can be saved
                    text.input.bridge.SaveableHolder saverScope = (text.input.bridge.SaveableHolder) first;
                    // content receives the holder and the raw second argument and must return a
                    // List; a null result throws at size() below.
                    List list = (List) this.content.invoke(saverScope, second);
                    // Size is read once and items are fetched by index, so the check walks
                    // positions 0 to size - 1 exactly once.
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Object item = list.get(index);
                        // Null items never reach the registry, so a list holding only nulls passes
                        // the check.
                        if (item != null) {
                            // The registry is read from the holder for each item rather than once
                            // before the loop.
                            androidx.compose.runtime.saveable.SaveableStateRegistry registry = saverScope.registry;
                            // With no registry (saverScope.registry is null) every item passes. Otherwise
                            // the first rejected item throws, with a message such as "item at
                            // index 2 can't be saved: ...".
                            if (registry != null && !registry.canBeSaved(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // An empty list yields null; otherwise the result is a fresh ArrayList with
                    // the same items, so changing it leaves the list from content untouched.
                    // Example: an empty list gives null, while ["a", null] gives a new two-element
                    // list.
                    return !list.isEmpty() ? new ArrayList<>(list) : null;
                }
        }
    }
}
