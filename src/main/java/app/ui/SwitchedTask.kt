/*
 * Runs one of many unrelated small tasks, chosen by the integer kind, with receiver and argument
 * cast to the types that kind expects. The kinds cover syncing a text field value, labelling a
 * pull-to-refresh indicator, firing a text classification intent, replacing line breaks in
 * displayed text, placing a text magnifier, recording set writes on a composition, locating a
 * value in a slot table to build a stack trace, and building a lazy saveable state holder. The
 * three fields are set once by a constructor, so the same object can be invoked many times.
 * Side-effect kinds return Unit; value kinds return their result; several kinds write into a
 * holder passed as receiver or argument.
 */
package app.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.ui3.PackedTextRange
import app.ui3.packed
import androidx.compose.ui.unit.round
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.runtime.MutableState
import app.layout.flow.RefreshController
import app.layout.flow.RefreshState
import androidx.collection.MutableScatterSet
import kotlin.jvm.internal.Ref
import text.input.bridge.JobStateHolder
import app.ui2.AppEntry
import app.ui2.Contributor
import app.ui2.SettingsScreens
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutCoordinates
import text.input.bridge.SaveableStateHolderImpl
import java.util.concurrent.atomic.AtomicInteger
import text.input.bridge.CoordinatesNode
import text.input.bridge.allowBackgroundActivityStart

/**
 * Dispatches on kind, and each kind casts receiver and argument to fixed types. A mismatched
 * pairing throws ClassCastException. Any kind outside 0..20 falls to the last branch.
 */
class SwitchedTask : Function0<Any?> {
    /**
     * Selects the branch of invoke(), and so also fixes which types receiver and argument must
     * have.
     */
    @JvmField
    val kind: Int
    @JvmField
    val argument: Any?
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, kind: Int, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Fixes kind 12, with argument as the Boolean holder and receiver as the String holder.
     */
    constructor(argument: MutableState<Any?>, receiver: MutableState<Any?>) {
        this.kind = 12
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Every call re-reads receiver and argument and repeats its side effect. Only kinds 0 and 12
     * skip the write when it would change nothing.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val textFieldValue = this.receiver as TextFieldValue
                val state = this.argument as MutableState<TextFieldValue>
                // Only selection and composition are compared. A value whose text differs but
                // whose ranges match is not written back.
                if (textFieldValue.selection != state.value.selection || textFieldValue.composition != state.value.composition) {
                    state.value = textFieldValue
                }
                Unit
            }
            1 -> {
                val label: Pair<Any?, Float>
                val controller = this.receiver as RefreshController
                val texts = this.argument as List<*>
                // Kind 1 yields a label and a strength or alpha from the controller's phase. texts
                // holds one entry per phase at indices 0 to 3, and a missing entry becomes "".
                val phase = controller.phase
                label = when (phase) {
                    RefreshState.Idle -> {
                        Pair("", 0.0f)
                    }
                    RefreshState.Pulling -> {
                        val amount = controller.pullProgress.value
                        val pullText = (if (texts.size > 0) texts[0] else "") as String
                        var strength = 0.0f
                        // Example: pull progress 0.7 gives strength (0.7 - 0.5) * 2 = 0.4 with the
                        // pulling text. Progress 0.55 passes the 0.5 check below but not this one,
                        // so the text shows with strength 0. Progress 0.5 or less gives ("", 0).
                        if (amount > 0.6f) {
                            strength = (amount - 0.5f) * 2.0f
                        }
                        if (amount > 0.5) {
                            Pair(pullText, strength)
                        } else {
                            Pair("", 0.0f)
                        }
                    }
                    RefreshState.Releasing -> {
                        val pulledText = if (1 < texts.size) texts[1] else ""
                        // Returns straight out of invoke(), skipping label. Unlike the other phases,
                        // the entry is not cast to String.
                        return Pair(pulledText, 1.0f)
                    }
                    RefreshState.Refreshing -> {
                        val releasedText = if (2 < texts.size) texts[2] else ""
                        return Pair(releasedText, 1.0f)
                    }
                    RefreshState.Finishing -> {
                        val resetText = (if (3 < texts.size) texts[3] else "") as String
                        // Example: scale 0.2 gives alpha 1 - 0.39 = 0.61. Scale 0.6 gives -0.17,
                        // which is clamped to 0, so any scale above about 0.513 fades the text
                        // fully.
                        val alpha = 1.0f - controller.scale.value * 1.95f
                        if (alpha < 0.0f) Pair(resetText, 0.0f) else Pair(resetText, alpha)
                    }
                }
                label
            }
            2 -> {
                val ref = this.receiver as Ref.ObjectRef<Any?>
                // Kind 2 stores the provider's result in the ref and returns Unit, not the value
                // itself.
                ref.element = (this.argument as Function0<Any?>).invoke()
                Unit
            }
            3 -> {
                val node = this.receiver as CoordinatesNode
                val provider = this.argument as Function0<Any?>
                // Kind 3 returns the node's offset in the coordinates the provider supplies,
                // rounded to an integer offset.
                node.offsetIn(provider.invoke() as LayoutCoordinates).round()
            }
            4 -> {
                // Kind 4 casts the component to a TextContextMenuItem and runs its click handler
                // with the session.
                val menuItem = this.receiver as TextContextMenuComponent
                val session = this.argument as TextContextMenuSession
                (menuItem as TextContextMenuItem).onClick.invoke(session)
                Unit
            }
            5 -> {
                val classification = this.argument as TextClassification
                val context = this.receiver as Context

                val text = classification.text
                // The same text always gives the same request code, so with FLAG_UPDATE_CURRENT a
                // matching existing PendingIntent is updated rather than duplicated. Null text
                // uses 0.
                val requestCode = if (text != null) text.hashCode() else 0

                val activity = PendingIntent.getActivity(
                    context, requestCode, classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // On API 34 and up, the intent is sent with basic ActivityOptions passed through
                // allowBackgroundActivityStart, and a cancelled intent is only logged. On older
                // versions any CanceledException from send() passes to the caller.
                if (Build.VERSION.SDK_INT >= 34) {

                    try {
                        activity.send(
                            allowBackgroundActivityStart(
                                ActivityOptions.makeBasic()
                            )
                                .toBundle()
                        )

                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $activity error: $e"
                        )

                    }

                } else {
                    activity.send()
                }

                Unit
            }
            6 -> {
                val node = this.receiver as TextFieldCoreModifierNode
                val direction = this.argument as Ref.IntRef

                node.textFieldState.visualText()

                // Example: with the element at 1 and the window focused, this returns 1 and leaves
                // -1, so the next call returns -1. If the window is unfocused or the node
                // detached, those become 2 and -2.
                val multiplier =
                    if (node.isAttached && (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalWindowInfo).isWindowFocused) 1 else 2

                val current = direction.element
                // flips the sign for the next call
                direction.element = current * -1

                return multiplier * current
            }
            7 -> {
                val focusState = this.receiver as TextFieldFocusState
                val decoratorNode = this.argument as TextFieldDecoratorModifierNode

                // Acts only when the field is not focused and the focus target is attached.
                if (!focusState.isFocused) {
                    val focusTarget = decoratorNode.focusTarget
                    if (focusTarget.isAttached) {
                        focusTarget.node.requestFocus()
                    }
                }

                Unit
            }
            8 -> {
                val state = this.receiver as TransformedTextFieldState
                val transform = this.argument as OutputTransformation
                // Kind 8 builds a display copy of the untransformed text with line breaks
                // replaced. Each replacement is recorded in changes so that selection and
                // composition can be mapped into the copy.
                val text = state.untransformed.untransformedText()
                val wedgeAffinity = state.selectionWedgeAffinity.value as SelectionWedgeAffinity
                val changes = OffsetMappingCalculator(1, false)
                val builder = StringBuilder()
                var changed = false
                var index = 0

                while (index < text.text.length) {
                    // index advances by charCount, so a surrogate pair is read and copied as one
                    // code point.
                    val codePoint: Int = Character.codePointAt(text, index)
                    // line feeds become spaces, carriage returns become zero-width no-break spaces
                    val replacement: Int = if (codePoint == 10) {
                        32
                    } else if (codePoint == 13) {
                        65279
                    } else {
                        codePoint
                    }

                    val count = Character.charCount(codePoint)
                    if (replacement != codePoint) {
                        val replacementCount = Character.charCount(replacement)
                        // Ranges are in output coordinates, taken from the builder's length so
                        // far. Example: for "a\nb", at index 1 the builder holds "a", so (1, 2, 1)
                        // is recorded. Both replacements are single chars, so the output keeps the
                        // input's length.
                        changes.recordEditOperation(builder.length, builder.length + count, replacementCount)
                        changed = true
                    }

                    builder.appendCodePoint(replacement)
                    index += count
                }

                val string: String = builder.toString()
                // With no replacement, the original object is kept, and the identity check below
                // returns null, meaning no transformation applies.
                val newText: CharSequence = if (changed) string else text

                if (newText !== text) {
                    // Selection and the optional composition are carried through the recorded
                    // changes using the current wedge affinity. The composition is mapped in
                    // packed form and then unpacked.
                    val selection = TransformedTextFieldState.mapToTransformed(text.selection, changes, wedgeAffinity)
                    val composition = text.composition?.let { PackedTextRange.unpack(TransformedTextFieldState.mapToTransformed(it.packed, changes, wedgeAffinity)) }
                    TransformedText(TextFieldCharSequence(newText, selection, composition), changes)
                } else {
                    null
                }
            }
            9 -> {
                val contributor = this.receiver as Contributor
                // Kind 9 opens the contributor's profile URL, with argument supplying the Context.
                SettingsScreens.openUrl(this.argument as Context, contributor.profileUrl)
                Unit
            }
            // Kind 10 launches the picker with a file name made of a fixed prefix, the argument
            // string and ".json".
            10 -> {
                (this.receiver as ManagedActivityResultLauncher<String, *>).launch("RhythmicTouch_scope_" + (this.argument as String) + ".json")
                Unit
            }
            // Kind 11 passes the entry's package name to the callback held as receiver, and kind
            // 13 passes the argument string to its callback.
            11 -> {
                (this.receiver as Function1<Any?, Any?>).invoke((this.argument as AppEntry).packageName)
                Unit
            }
            12 -> {
                val flag = this.argument as MutableState<Boolean>
                val text = this.receiver as MutableState<String>
                // Only the first call while the flag is false clears the text. Later calls do
                // nothing until the flag is false again.
                if (!flag.value) {
                    flag.value = true
                    text.value = ""
                }
                return Unit
            }
            13 -> {
                (this.receiver as Function1<Any?, Any?>).invoke(this.argument as String)
                Unit
            }
            14 -> {
                val manager = this.receiver as TextFieldSelectionManager
                // The packed IntSize keeps width in the high 32 bits, which the distance check
                // below reads.
                val magnifierSize = ((this.argument as MutableState<Any?>).value as IntSize).packedValue
                val dragPosition = manager.currentDragPosition()

                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val text = manager.transformedText()
                    // If any of drag position, text, handle, state, layout or text delegate is
                    // missing, control falls through to Offset.Unspecified at the end.
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?

                        if (handle != null) {
                            val selectionEdge = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> {
                                    // For Cursor and SelectionStart the edge is the high 32 bits of the packed
                                    // range, and for SelectionEnd it is the low 32 bits.
                                    manager.value().selection.packed shr 32
                                }
                                Handle.SelectionEnd -> {
                                    manager.value().selection.packed and 0xffffffffL
                                }
                            }

                            val offset = selectionEdge.toInt()

                            val state = manager.state
                            if (state != null) {
                                val layoutResult = state.layoutResult()
                                if (layoutResult != null) {
                                    val currentState = manager.state
                                    if (currentState != null) {
                                        val annotatedText = currentState.textDelegate.text
                                        if (annotatedText != null) {
                                            manager.offsetMapping.originalToTransformed(offset)

                                            // Clamping to the annotated text length keeps
                                            // getLineForOffset within the text.
                                            val clampedOffset = offset.coerceIn(0, annotatedText.text.length)
                                            // An Offset packs x in its high 32 bits, so this reads
                                            // the horizontal part of the translated drag position.
                                            val x = Float.fromBits((layoutResult.translateDecorationToInnerCoordinates(position) shr 32).toInt())
                                            val layout = layoutResult.value
                                            val paragraph = layout.multiParagraph
                                            val line = paragraph.getLineForOffset(clampedOffset)
                                            val lineStart = layout.getLineLeft(line)
                                            val lineEnd = layout.getLineRight(line)
                                            // The x is held within the line's horizontal extent.
                                            // min and max make this work whether left is below
                                            // right or not.
                                            val coerced = x.coerceIn(
                                                Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd)
                                            )

                                            // stays hidden when the finger is more than half the magnifier away
                                            if (magnifierSize == IntSize.Zero.packedValue ||
                                                !(Math.abs(x - coerced) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                // Example: a magnifier 100 wide allows up to 100 / 2
                                                // = 50 pixels (integer division, so width 101 also
                                                // allows 50). A finger 40 past the line end shows
                                                // it; 60 past returns Unspecified. A zero size
                                                // always shows it.
                                                val top = paragraph.getLineTop(line)
                                                // Vertical middle of the line: top 20 and bottom 40
                                                // give 30.
                                                val centerY = (paragraph.getLineBottom(line) - top) / 2 + top
                                                // Packs the clamped x into the high bits and centerY
                                                // into the low bits, the same layout as Offset(x,
                                                // y).
                                                return Offset(
                                                    (coerced.toRawBits().toLong() shl 32) or
                                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Offset.Unspecified
            }
            15 -> {
                val holder = this.receiver as CounterHolder
                val action = this.argument as Function0<*>
                // Calls action.invoke() only when the counter reads exactly 0.
                if ((holder.counter as AtomicInteger).get() == 0) {
                    action.invoke()
                }

                // Returns Unit whether or not the action ran.
                return Unit
            }
            16 -> {
                val set = this.receiver as MutableScatterSet<Any?>
                val composition = this.argument as ControlledComposition
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata long covers 8 slots, so slot index is i * 8 + slot, and i runs
                // from 0 through lastIndex.
                val lastIndex = metadata.size - 2

                // walks the control bytes of the set and passes every occupied slot on
                if (lastIndex >= 0) {
                    var i = 0

                    while (true) {
                        var word = metadata[i]
                        // Words that fail this test are skipped without looking at their bytes.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {

                            // count is 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, where (i - lastIndex).inv() is -1 and its top bit is set.
                            // Example: with lastIndex 2, words 0 and 1 give 8 slots each and word
                            // 2 gives 7.
                            val count = 8 - (i - lastIndex).inv().ushr(31)

                            for (slot in 0 until count) {
                                // A slot counts as occupied when its low byte is below 128.
                                // Shifting by 8 brings the next slot's byte down.
                                if ((word and 0xffL) < 128L) {
                                    // Each element in an occupied slot is recorded as written on
                                    // the composition. The !! throws if that element is null.
                                    composition.recordWriteOf(elements[(i shl 3) + slot]!!)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                Unit
            }
            17 -> {
                // Kind 17 first scans groups in order for the argument, checking each group's node
                // and then its slots. The first match wins, and a second reader then traces from
                // it.
                var location: SlotLocation? = null

                val composerImpl = (this.receiver as CompositionImpl).composer
                val table = composerImpl.slotTable

                // The reader is closed in finally, so a throwing lookup or cast still releases it.
                // The trace below opens its own reader.
                val reader = table.openReader()
                try {
                    var group = 0
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // Matches the argument either directly or through the wrapped field of a
                            // RememberObserverHolder wrapper. The group node is checked before its slots.
                            if (node === this.argument || (node as? RememberObserverHolder)?.wrapped === this.argument) {
                                location = SlotLocation(group, null)
                                break
                            }
                        }

                        val groups = reader.groups
                        val slotStart = SlotTableGroups.dataAnchor(groups, group)
                        // Example with 3 groups: group 1 has groups[14] - start slots, and group
                        // 2, the last, has slotsSize - start.
                        val next = group + 1
                        // Groups are stored 5 ints apart, and index 4 of the next group holds its
                        // slot start. The last group instead ends at reader.slotsSize.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart

                        for (slot in 0 until slotCount) {
                            val slotValue = reader.slot(group, slot)
                            if (slotValue === this.argument || (slotValue as? RememberObserverHolder)?.wrapped === this.argument) {
                                location = SlotLocation(group, slot)
                                // Breaking to the labelled loop leaves both loops, so later groups
                                // are never searched after a match.
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }

                val frames = if (location != null) {
                    val traceReader = table.openReader()
                    val slots = try {
                        traceForGroup(traceReader, location.group, location.slot)
                    } finally {
                        traceReader.close()
                    }
                    // Frames are the trace for the found group and slot, followed by the
                    // composer's parent stack trace.
                    slots + composerImpl.parentStackTrace()
                } else {
                    // When no group or slot matches, the result wraps the empty list.
                    emptyList<Any?>()
                }

                // A trace object is returned even when nothing matched.
                return ComposeStackTrace(frames)
            }
            // Kind 18 hands the argument to the holder's offer.
            18 -> {
                (this.receiver as JobStateHolder).offer(this.argument)
                Unit
            }
            19 -> {
                val node = this.receiver as BackgroundNode

                val drawScope = this.argument as ContentDrawScope

                // Kind 19 recomputes the outline from the node's shape for the current draw size
                // and direction, on every call, and stores it on the node.
                node.lastOutline = node.shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
                return Unit
            }
            // Kind 20 reads the current LocalPinnableContainer value at the node and stores it in
            // the ref.
            20 -> {
                (this.receiver as Ref.ObjectRef<Any?>).element = (this.argument as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
                Unit
            }
            else -> {
                // Every other kind, negatives included, builds a LazySaveableStateHolder over the
                // registry, with an empty initial map and the argument as its holder.
                return LazySaveableStateHolder(this.receiver as SaveableStateRegistry, emptyMap<Any?, Any?>(), this.argument as SaveableStateHolderImpl)
            }
        }
    }
}
