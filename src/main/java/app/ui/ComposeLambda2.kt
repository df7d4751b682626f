/*
 * A single Function3 type serves as many small lambdas: `kind` picks the behaviour and `captured`
 * holds the one value that behaviour closes over, while the three arguments are cast as each
 * branch needs. Kind 0 runs inside composition and returns a layout modifier whose measure block
 * is a kind-1 instance. Both share one TextFieldSize object, so updates made during composition
 * reach measurement. Other kinds release a Mutex or Semaphore, measure with a vertical offset,
 * apply selection requests to a text field, emit rows of composable UI, build a magnifier
 * modifier, forward a pointer position or pass a failure to a completion handler.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlin.math.max
import kotlin.math.min
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui3.packed
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import app.ui3.PackedTextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui2.DelegatingAction
import app.ui2.ExternalLinkAction
import app.theme.LocalAppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import app.layout.flow.RuntimeCalls
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.layout.flow.LayoutCalls
import app.layout.flow.MaterialComponentsKt
import kotlinx.coroutines.CompletionHandler

/**
 * kind fixes how invoke reads its three arguments and which type captured must have. Each branch
 * casts without checking, so pairing a kind with the wrong captured type or argument types ends in
 * a ClassCastException at invoke time.
 */
class ComposeLambda2(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind-2 instance whose captured value is the lock, so invoking it later unlocks that
     * Mutex.
     */
    constructor(
        lock: Mutex,
        waiter: CancellableContinuation<Unit>,
    ) : this(2, lock)

    /**
     * The return value depends on kind. Composable kinds 0 and 9 return a Modifier, kinds 5 and 6
     * return a Boolean, and every other kind returns Unit.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        // Every branch treats a rememberedValue() result identical to `empty` as nothing stored yet. It then
        // computes the value and stores it with updateRememberedValue.
        val emptyMap = emptyMap<AlignmentLine, Int>()
        // The bare Modifier companion is the starting point for each modifier chain built below,
        // so those chains carry only the steps added here.
        val baseModifier = Modifier
        // This is the composer's sentinel for a slot that holds nothing yet, and it is compared by
        // identity with ===.
        val empty = Composer.Empty
        // Starts as true. Only kinds 5 and 6 ever set it to false.
        var result = true
        return when (kind) {
            // Only second is read here, as the Composer. The branch returns a layout modifier that
            // keeps the child at least as large as the default text of the style.
            0 -> {
                val style = captured as TextStyle
                val composer = second as Composer
                // Opens a group that composer.endReplaceGroup() closes before the branch returns, so the
                // two must stay paired on every path.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                // `or` is used rather than `||`, so both changed() calls run on every pass. Each
                // call takes a composer slot, and short-circuiting would make the sequence of
                // slots differ between passes.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection.ordinal)
                // rememberedValue() reads slots by position. The four reads in this branch must
                // keep their order so that each one finds the value stored on the previous pass.
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === empty) {
                    // The style is re-resolved against the current layout direction whenever the
                    // style or the direction's ordinal changes.
                    resolved = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle
                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.rememberedValue()
                if (fontChanged || typefaceState === empty) {
                    // Missing font attributes are replaced before resolving: a null weight becomes
                    // FontWeight.Normal, a null font style becomes 0 and a null synthesis becomes
                    // 65535.
                    val spanStyle = resolvedStyle.toSpanStyle()
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.intValue else 65535
                    typefaceState = fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composer.updateRememberedValue(typefaceState)
                }
                // Reading value on this State gives the current result of font resolution. That
                // result may differ from one pass to the next, so it is one of the fields compared
                // below.
                val typeface = typefaceState as State<Any?>
                var cached = composer.rememberedValue()
                // Built only while the slot is empty, from `style` rather than `resolvedStyle`. If
                // resolution changed the style, the comparison below refreshes minSize on the same pass.
                if (cached === empty) {
                    val value = typeface.value
                    val newCache = TextFieldSize()
                    cached = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontFamilyResolver = fontFamilyResolver
                    newCache.resolvedStyle = style
                    newCache.typeface = value
                    // minSize holds the width in its upper 32 bits and the height in its lower 32,
                    // as the kind-1 branch unpacks it.
                    newCache.minSize = computeSizeForDefaultText(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(cached)
                }
                // This is the same object on every pass once created, because nothing else writes
                // to this slot.
                val sizeCache = cached as TextFieldSize
                val value = typeface.value
                // Fields are updated in place, so the measure block built below, which holds this
                // same object, reads the new minSize without being rebuilt.
                if (layoutDirection != sizeCache.layoutDirection || density != sizeCache.density || fontFamilyResolver != sizeCache.fontFamilyResolver ||
                    resolvedStyle != sizeCache.resolvedStyle || value != sizeCache.typeface
                ) {
                    sizeCache.layoutDirection = layoutDirection
                    sizeCache.density = density
                    sizeCache.fontFamilyResolver = fontFamilyResolver
                    sizeCache.resolvedStyle = resolvedStyle
                    sizeCache.typeface = value
                    sizeCache.minSize = computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                // sizeCache is the same object on every pass, so the block is recreated only when
                // changedInstance reports a change or the slot is empty.
                val cacheChanged = composer.changedInstance(sizeCache)
                var measureBlock = composer.rememberedValue()
                if (cacheChanged || measureBlock === empty) {
                    // The kind-1 instance captures this sizeCache, so measurement reads its
                    // current minSize on each layout pass.
                    measureBlock = ComposeLambda2(1, sizeCache)
                    composer.updateRememberedValue(measureBlock)
                }
                // The cast lets the ComposeLambda2 instance act as the measure lambda of the
                // layout modifier. Its invoke arguments map to the scope, the measurable and the
                // constraints.
                val sized = baseModifier.layout(measureBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                composer.endReplaceGroup()
                sized
            }

            // This branch is the measure block built by kind 0. It raises the child's minimum size
            // to the cached minSize, but never beyond the incoming maximum.
            1 -> {
                val sizeCache = captured as TextFieldSize
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The upper 32 bits of minSize go into the first coerceIn call, with minWidth and maxWidth. The lower
                // 32 go into the second, with minHeight and maxHeight. For example, (120L shl 32) or 40L yields
                // 120 and 40.
                val minSize = sizeCache.minSize
                val minWidth = constraints.minWidth
                // For example, with minWidth 0, maxWidth 100 and a cached width of 120, coerceIn
                // yields 100, so the child's minimum is clamped to what the parent allows. A
                // cached width of 60 would yield a minimum of 60.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (minSize shr 32).toInt().coerceIn(minWidth, constraints.maxWidth),
                        minHeight = (minSize and 0xFFFFFFFFL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight),
                    )
                )
                // The layout takes the child's width and height as its own size, and LayoutPlacer kind 0
                // places the child at (0, 0).
                scope.layout(placeable.width, placeable.height, emptyMap, LayoutPlacer(placeable, 0))
            }

            // Invoking this releases the lock captured by the secondary constructor. All three
            // arguments are ignored.
            2 -> {
                val lock = captured as Mutex
                // The owner is cleared before unlock(null) runs, so unlock does not observe the old value.
                MutexOwner.set(lock, null)
                lock.unlock(null)
                Unit
            }

            // Each invoke releases one permit, and the arguments are ignored.
            3 -> {
                (captured as Semaphore).release()
                Unit
            }

            4 -> {
                // The captured State is read during measurement and must hold a Dp. A change to it
                // therefore affects layout without any recomposition here.
                val offsetState = captured as State<Any?>
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // For example, a value of 8.dp at density 2 rounds to 16 px.
                val offsetPx = with(scope) { (offsetState.value as Dp).roundToPx() }
                // offset(0, -offsetPx) lowers both the minimum and the maximum height by offsetPx,
                // with zero as the floor. With a maxHeight of 200 and 16 px, the child may be at
                // most 184 tall.
                val placeable = measurable.measure(
                    constraints.offset(
                        0,
                        -offsetPx
                    )
                )
                // The reported height adds offsetPx back, so a child 100 px tall produces a layout
                // 116 px tall. The child's width is passed through unchanged.
                scope.layout(
                    placeable.width,
                    placeable.height + offsetPx,
                    emptyMap,
                    OffsetPlacementBlock(offsetPx, 0, placeable)
                )
            }

            // This branch handles a request to set the selection, given start, stop and
            // relativeToOriginal. It returns whether the request was applied.
            5 -> {
                val fieldSemantics = captured as LegacyTextFieldSemantics
                val start = first as Int
                val stop = second as Int
                val relativeToOriginal = third as Boolean
                // Both calls run only when not relativeToOriginal, and start is passed before stop.
                if (!relativeToOriginal) {
                    fieldSemantics.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    fieldSemantics.offsetMapping.transformedToOriginal(stop)
                }
                // Returns true only when enabled and the range both differs from the current
                // selection and fits the text.
                if (fieldSemantics.enabled) {
                    // The packed selection holds the start in its upper 32 bits and the end in its
                    // lower 32. For example, (3L shl 32) or 7L unpacks to 3 and 7. The pair (3, 7)
                    // is then treated as unchanged and returns false.
                    val selection = fieldSemantics.value.selection.packed
                    if (start != (selection shr 32).toInt() || stop != (selection and 0xFFFFFFFFL).toInt()) {
                        // min and max make a reversed pair pass the same bounds check. For
                        // example, start 5 and stop 2 check 2 >= 0 and 5 <= length.
                        val begin = min(start, stop)
                        val hidden = HandleState.None
                        if (begin >= 0 && max(start, stop) <= fieldSemantics.value.annotatedString.text.length) {
                            // relativeToOriginal or empty ranges hide instead of calling setToolbarShown(true), yet still
                            // reach the onValueChange.
                            if (!relativeToOriginal && start != stop) {
                                fieldSemantics.manager.setToolbarShown(true)
                            } else {
                                val manager = fieldSemantics.manager
                                manager.setHandlesShown(false)
                                manager.setHandleState(hidden)
                            }
                            val onValueChange = fieldSemantics.state.onValueChange
                            val text = fieldSemantics.value.annotatedString
                            // TextRange keeps start and stop in the order given, so a reversed
                            // request stays reversed in the new value. The text is reused as it
                            // is, and the composition argument is null.
                            val range = TextRange(start, stop)
                            onValueChange.invoke(TextFieldValue(text, range, null))
                        } else {
                            // Out of range, the selection is hidden and false is returned without
                            // calling the onValueChange.
                            val manager = fieldSemantics.manager
                            manager.setHandlesShown(false)
                            manager.setHandleState(hidden)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                result
            }

            // This is a request to set the selection on a TextFieldDecoratorModifierNode. The flag
            // chooses which view of the text is checked and updated.
            6 -> {
                val node = captured as TextFieldDecoratorModifierNode
                val start = first as Int
                val stop = second as Int
                val relativeToOriginal = third as Boolean
                // relativeToOriginal reads the untransformed text and selects in it; forward reads the visual text and
                // selects in that.
                val textState = if (relativeToOriginal) {
                    node.textFieldState.untransformed.untransformedText()
                } else {
                    node.textFieldState.visualText()
                }
                // As in kind 5, the packed selection holds the start in its upper 32 bits and the
                // end in its lower 32.
                val selection = textState.selection
                // Unlike kind 5, an unchanged in-range pair still returns true. False comes only
                // from not being enabled or an out-of-range pair.
                if (node.enabled && min(start, stop) >= 0 && max(start, stop) <= textState.text.length) {
                    val oldStart = (selection shr 32).toInt()
                    val oldEnd = (selection and 4294967295L).toInt()
                    if (start != oldStart || stop != oldEnd) {
                        // The range is packed in the order given, so start 9 and stop 4 select
                        // backwards.
                        val range = PackedTextRange.of(start, stop)
                        // An empty range, or one given relative to the original text, sets the
                        // toolbar state to None. Any other change sets it to Selection.
                        if (relativeToOriginal || start == stop) {
                            node.selectionState.updateTextToolbarState(TextToolbarState.None)
                        } else {
                            node.selectionState.updateTextToolbarState(TextToolbarState.Selection)
                        }
                        // The state is updated only when the pair differs from the current
                        // selection. In every in-range case the result stays true.
                        if (relativeToOriginal) {
                            node.textFieldState.selectUntransformedRange(range)
                        } else {
                            node.textFieldState.selectVisualRange(range)
                        }
                    }
                } else {
                    result = false
                }
                result
            }

            // Here third is the $changed bitmask passed to a composable body, and first is
            // ignored. The branch emits a column that holds three link rows.
            7 -> {
                val context = captured as Context
                val composer = second as Composer
                val changed = third as Int
                // When shouldExecute returns false, nothing below runs and skipToGroupEnd() is called instead, so no slot
                // is read or written.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Arrangement.Top and Alignment.Start set the column's measure policy. That
                    // policy is applied to the node below through the SetMeasurePolicy setter.
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(baseModifier)
                    val constructor = LayoutNodeSetters.Constructor
                    // On the first composition, inserting is true and a new node is created with
                    // the constructor. On later passes the existing node is reused through
                    // useNode().
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater calls write the policy, the composition locals, the key hash and
                    // the modifier into the node. They must run after the node is created or
                    // reused, and before its children are emitted.
                    RuntimeCalls.updaterSet(composer, columnPolicy, LayoutNodeSetters.SetMeasurePolicy)
                    RuntimeCalls.updaterSet(composer, locals, LayoutNodeSetters.SetResolvedCompositionLocals)
                    RuntimeCalls.updaterSet(composer, keyHash, LayoutNodeSetters.SetCompositeKeyHash)
                    RuntimeCalls.updaterReconcile(composer, LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    RuntimeCalls.updaterSet(composer, materialized, LayoutNodeSetters.SetModifier)
                    // Each action is rebuilt when context changes. The three differ only in the
                    // index passed to ExternalLinkAction.
                    val blogChanged = composer.changedInstance(context)
                    // Each remember slot here is paired with one linkRow. Adding or reordering
                    // rows shifts which slot each action is read from.
                    var openBlog = composer.rememberedValue()
                    if (blogChanged || openBlog === empty) {
                        openBlog = ExternalLinkAction(context, 0)
                        composer.updateRememberedValue(openBlog)
                    }
                    InfoRows.linkRow("\u535a\u5ba2", "https://example-dev.example/", openBlog as Function0<Any?>, composer, 54)
                    val profileChanged = composer.changedInstance(context)
                    var openProfile = composer.rememberedValue()
                    if (profileChanged || openProfile === empty) {
                        openProfile = ExternalLinkAction(context, 1)
                        composer.updateRememberedValue(openProfile)
                    }
                    InfoRows.linkRow("\u9177\u5b89", "example-dev", openProfile as Function0<Any?>, composer, 54)
                    val sourceChanged = composer.changedInstance(context)
                    var openSource = composer.rememberedValue()
                    if (sourceChanged || openSource === empty) {
                        openSource = ExternalLinkAction(context, 2)
                        composer.updateRememberedValue(openSource)
                    }
                    InfoRows.linkRow(
                        "\u5f00\u6e90\u5730\u5740",
                        "https://github.com/example-dev/example-project",
                        openSource as Function0<Any?>,
                        composer,
                        54
                    )
                    // Closes the node opened by startReusableNode().
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The captured onClick is wrapped into the row's click action. Here second is the
            // Composer and third is the $changed bitmask.
            8 -> {
                val onClick = captured as Function0<Any?>
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = baseModifier.fillMaxWidth(1.0f)
                    val clickChanged = composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        // changed() compares onClick by equality, so the wrapper is rebuilt only
                        // when a non-equal callback arrives.
                        clickAction = DelegatingAction(onClick, 5)
                        composer.updateRememberedValue(clickAction)
                    }
                    // clickable comes before padding in the chain, so the click area includes the
                    // 16 dp horizontal and 14 dp vertical padding.
                    val rowModifier = fillWidth.clickable(onClick = clickAction as () -> Unit).padding(
                        16.dp,
                        14.dp
                    )
                    // The row centres its children vertically. The row node is opened here and
                    // closed by the second of the two endNode() calls at the end.
                    val rowPolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val constructor = LayoutNodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = LayoutNodeSetters.SetMeasurePolicy
                    RuntimeCalls.updaterSet(composer, rowPolicy, setPolicy)
                    val setLocals = LayoutNodeSetters.SetResolvedCompositionLocals
                    RuntimeCalls.updaterSet(composer, locals, setLocals)
                    // The hash is boxed to Int? before being passed to the setter, which receives
                    // the same value as in kind 7.
                    val boxedHash: Int? = keyHash
                    val setHash = LayoutNodeSetters.SetCompositeKeyHash
                    RuntimeCalls.updaterSet(composer, boxedHash, setHash)
                    val deactivatedNodeAssertion = LayoutNodeSetters.ApplyOnDeactivatedNodeAssertion
                    RuntimeCalls.updaterReconcile(composer, deactivatedNodeAssertion)
                    val setModifier = LayoutNodeSetters.SetModifier
                    RuntimeCalls.updaterSet(composer, materialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The weight modifier is materialized for the inner column node that holds the
                    // two text lines.
                    val weight = LayoutCalls.weight(1.0f, true)
                    val columnPolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(weight)
                    // A second reusable node is nested inside the row, and it follows the same
                    // create-or-reuse rule as the row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.updaterSet(composer, columnPolicy, setPolicy)
                    RuntimeCalls.updaterSet(composer, columnLocals, setLocals)
                    // This call performs the key-hash set and the deactivated-node reconcile in a
                    // single call, which kind 7 does with two separate calls.
                    RuntimeCalls.updaterSetAndReconcile(columnKeyHash, composer, setHash, composer, deactivatedNodeAssertion)
                    RuntimeCalls.updaterSet(composer, columnModifier, setModifier)
                    // The first text line takes the theme's title color and the second takes the
                    // summary color. Both are read through LocalAppTheme on every execution.
                    MaterialComponentsKt.text(
                        "\u8bbe\u5907\u632f\u52a8\u8bbe\u7f6e", null, composer.consume(LocalAppTheme).titleColor(), 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                    )
                    MaterialComponentsKt.text(
                        "\u4e3a\u4e0d\u540c\u8bbe\u5907\u5355\u72ec\u8bbe\u7f6e\u632f\u52a8\u5f3a\u5ea6\u548c\u5ef6\u8fdf",
                        null, composer.consume(LocalAppTheme).summaryColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262138
                    )
                    // The first endNode() pairs with the column's startReusableNode(), the second with the row's.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // This branch returns the given modifier extended by a composed magnifier. It is
            // wrapped in a replace group that is closed before it returns.
            9 -> {
                val manager = captured as TextFieldSelectionManager
                val modifier = first as Modifier
                val composer = second as Composer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(LocalDensity)
                var sizeState = composer.rememberedValue()
                // Created once and keyed on neither manager nor density, so its value survives
                // changes to both.
                if (sizeState === empty) {
                    // The state starts at IntSize.Zero. It is written by one of the blocks below
                    // and read by the other, since both capture it.
                    sizeState = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sizeState)
                }
                val magnifierSize = sizeState as MutableState<Any?>
                val managerChanged = composer.changedInstance(manager)
                var positionBlock = composer.rememberedValue()
                // Keyed on manager. sizeBlock below is keyed on density, and both share magnifierSize.
                if (managerChanged || positionBlock === empty) {
                    // SwitchedTask kind 14 receives the manager and the shared size state, and it
                    // is passed to ComposeLambda as the first of its two blocks.
                    positionBlock = SwitchedTask(manager, 14, magnifierSize)
                    composer.updateRememberedValue(positionBlock)
                }
                val sourceCenter = positionBlock as Function0<Any?>
                val densityChanged = composer.changed(density)
                var sizeBlock = composer.rememberedValue()
                if (densityChanged || sizeBlock === empty) {
                    // TextFieldMagnifierBlock kind 0 receives the density and the shared size
                    // state, and it is passed as the second block.
                    sizeBlock = TextFieldMagnifierBlock(density, magnifierSize, 0)
                    composer.updateRememberedValue(sizeBlock)
                }
                val magnifier = sizeBlock as Function1<Any?, Any?>
                // The factory is a ComposeLambda of kind 6 that holds both blocks, so each block
                // is read when the composed modifier is materialized.
                val composed = modifier.composed(factory = ComposeLambda(sourceCenter, magnifier, 6) as @Composable Modifier.() -> Modifier)
                composer.endReplaceGroup()
                composed
            }

            // The callback receives an Offset and never the PointerInputChange itself, and first
            // is ignored.
            10 -> {
                val callback = captured as Function1<Any?, Any?>
                val change = second as PointerInputChange
                // Only the position of the change is forwarded.
                callback.invoke(change.position)
                Unit
            }

            else -> {
                // Every kind outside 0 to 10 falls here. first must be a non-null Throwable,
                // because the cast to the non-null type fails on null before the handler is
                // invoked.
                val handler = captured as CompletionHandler
                val throwable = first as Throwable
                handler.invoke(throwable)
                Unit
            }
        }
    }
}
