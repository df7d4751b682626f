/*
 * Routes a one-argument call to one of several behaviours chosen by kind, and casts the bound
 * receiver to the type that behaviour expects. The behaviours are a key handler for an editable
 * text field, a context-menu launcher, a dispose-hook registration, a resolver pass-through, a
 * press toggle for a clickable node and an error sink. The key path first tries to commit a typed
 * character. Failing that, it maps the event to a command that edits a prepared selection, and
 * writes back any changed value. Kinds 1 and 17 launch coroutines on the node's scope instead of
 * acting at once.
 */
package app.ui

import android.view.KeyEvent
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Bound callable reference that dispatches on kind; receiver is the bound target.
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
    private val kind: Int
) : FunctionReferenceBase(arity, receiver, ownerClass, name, signature, flags, extra),
    (Any?) -> Any? {

    /**
     * The receiver or argument is cast at the start of each branch, so a kind paired with the
     * wrong types throws ClassCastException there.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
    val rawInput = p1 as KeyInput
    val keyEvent: KeyEvent = rawInput.event

    val keyState = receiver as KeyState
    val selectionState = keyState.preparedSelectionState
    val editable = keyState.editable

    val isChar = KeyUtils.isTextKey(keyEvent)
    // When consume returns null, charText is null and the event goes on to the command path below.
    val characterInput = if (isChar) keyState.keyCombiner.consume(keyEvent) else null

    val charText = characterInput?.let { cp -> StringBuilder().appendCodePoint(cp).toString() }

    // Three outcomes: null means no character, so go on; false means a character arrived but the
    // field is read-only, so the event is unhandled and no command is tried; true means the
    // character was committed.
    val charHandled: Boolean? = when {
        charText == null -> null
        !editable -> false
        else -> {
                keyState.applyCommands(listOf(CommitText(charText, 1)))
                selectionState.cachedX = null
                true
        }
    }
    if (charHandled != null) return@run charHandled

    val keyType = KeyCodes.type(keyEvent)
    // Only a key type of 2 is mapped to a command; any other type gets no command and the handler
    // returns false.
    val isKeyDown = keyType == 2

    val keyCommand = if (isKeyDown) {
        keyState.keyMapping.map(keyEvent)
    } else null

    // A command whose editsText is true is skipped on a read-only field; commands with editsText
    // false still run there.
    if (keyCommand != null && (!keyCommand.editsText || editable)) {
        val handled = Ref.BooleanRef()
        // The result starts as true; the KeyCommandRunner may set it to false.
        handled.element = true

        val value = keyState.value
        val runCommand = KeyCommandRunner(keyCommand, keyState, handled, 3)
        val preparedSelection = TextFieldPreparedSelection(value, keyState.offsetMapping, keyState.state.layoutResult(), selectionState)

        runCommand.invoke(preparedSelection)

        // The runner changes the prepared selection, not the value; onValueChange fires only if
        // text or selection differ, so a command that changes nothing sends no update.
        if (preparedSelection.selection != value.selection ||
            preparedSelection.text != value.text
        ) {
            keyState.onValueChange(
                value.copy(
                    preparedSelection.text,
                    preparedSelection.selection
                )
            )
        }

        // This is set after every command that ran, changed or not, and only when an undo manager
        // exists.
        keyState.undoManager?.forceNextSnapshot = true

        return@run handled.element
    }

    false
}

1 -> run {
    val input = p1 as ClickOffset
    val offset = input.packed

    val node = receiver as ContextMenuNode

    // ShowContextMenu is launched only when a ContextMenuProvider is provided for this node.
    val provider = NodeLocals.currentValueOf(node, ContextMenuLocals.current) as ContextMenuProvider?
    if (provider != null) {
        val menuData = ContextMenuData(node, offset)

        val scope = node.coroutineScope

        // The menu is shown in the node's coroutine scope, so this branch returns Unit before the
        // menu appears.
        scope.launch(
            block = ShowContextMenu(
                node,
                offset,
                provider,
                menuData,
                null
            )
        )
    }
    Unit
}

2 -> run {
    val registry = receiver as Registry
    val disposeHook = p1 as Function1<*, *>

    // This kind returns Unit whatever the registration does.
    registry.callbacks.register(disposeHook)
    Unit
}

// Kinds 3 through 16 all cast p1 to Input and the receiver to a resolver, and return whatever
// resolve produces.
3 -> {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>

    resolver.resolve(input)
}

4 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

5 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

6 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

7 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

8 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

9 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

10 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

11 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

12 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

13 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

14 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

15 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

16 -> run {
    val input = p1 as Input
    val resolver = receiver as Resolver<Input, *>
    resolver.resolve(input)
}

17 -> run {
    val isActive = p1 as Boolean
    val node = receiver as ClickableNode

    val presses = node.pressInteractions
    // True activates the node; false cancels every tracked press and the hover interaction, clears
    // them, then deactivates the node.
    if (isActive) {
        node.onActivated()
    } else {
        // Cancel jobs are launched only when an interactionSource exists; the presses are still
        // cleared and the node deactivated either way.
        node.interactionSource?.run {
            val values = presses.values
            val metadata = presses.metadata
            // Each metadata word holds the control bytes for a group of 8 slots; with fewer than
            // two words, maxIndex is negative and nothing is scanned.
            val maxIndex = metadata.size - 2

            if (maxIndex >= 0) {
                for (blockStart in 0..maxIndex) {
                    val word = metadata[blockStart]

                    // Skip groups whose slots are all empty or deleted
                    val highBits = (word.inv() shl 7) and word and -9187201950435737472L
                    if (highBits == -9187201950435737472L) continue

                    // The last group may hold fewer than 8 slots
                    val limit = 8 - ((blockStart - maxIndex).inv() ushr 31)

                    // Example: with maxIndex 2, groups 0 and 1 scan 8 slots; at blockStart 2 the
                    // difference is 0, its inverse is -1, the unsigned shift gives 1 and the limit
                    // is 7.
                    for (slot in 0 until limit) {
                        // Slot n's control byte is byte n of the word, counted from the least
                        // significant end; its value sits at index blockStart * 8 + slot.
                        val byteVal = (word shr (slot shl 3)) and 0xFF

                        // A control byte below 0x80 marks an occupied slot
                        if (byteVal < 0x80) {
                            val press = values[slot + (blockStart shl 3)] as ActivePress
                            node.coroutineScope.launch(block = CancelPressJob(node, press, null))
                        }
                    }

                    // Only the last group has a limit below 8, so the scan stops after it.
                    if (limit != 8) break
                }
            }

            // The hover interaction gets its own cancel job, like each press.
            node.hoverInteraction?.let { hoverPress ->
                node.coroutineScope.launch(
                    block = CancelPressJob(node, hoverPress, null)
                )
            }
        }

        // Each job was handed its press directly, so the presses can be cleared after launching.
        presses.clear()
        // The hover interaction is dropped even when there was no interactionSource.
        node.hoverInteraction = null
        node.onDeactivated()
    }
    Unit
}
else -> run {
                // Any kind not listed above, including negative values, hands p1 to the sink as a
                // Throwable.
                val error = p1 as Throwable
                val sink = receiver as ErrorSink<Throwable>

                sink.onError(error)
                Unit
            }
    }
}
