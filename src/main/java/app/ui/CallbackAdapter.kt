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

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
    val rawInput = p1 as KeyInput
    val keyEvent: KeyEvent = rawInput.event

    val self = receiver as KeyState
    val appCtx = self.preparedSelectionState
    val isKeyDownEvent = self.editable

    val isChar = KeyUtils.isTextKey(keyEvent)
    val characterInput = if (isChar) self.keyCombiner.consume(keyEvent) else null

    val charText = characterInput?.let { cp -> StringBuilder().appendCodePoint(cp).toString() }

    // null means the event is not a character and falls through to command handling. A character
    // on a non-editable field returns false without trying commands.
    val charHandled: Boolean? = when {
        charText == null -> null
        !isKeyDownEvent -> false
        else -> {
                self.applyCommands(listOf(TextInput(charText, 1)))
                appCtx.cachedX = null
                true
        }
    }
    if (charHandled != null) return@run charHandled

    val keyType = KeyCodes.type(keyEvent)
    val isTextKey = keyType == 2

    val textDirective = if (isTextKey) {
        self.keyMapping.map(keyEvent)
    } else null

    // Commands that edit text run only when editable; other commands run on read-only fields too.
    if (textDirective != null && (!textDirective.editsText || isKeyDownEvent)) {
        val outRef = Ref.BooleanRef()
        // The result starts as true; the Evaluator may set it to false.
        outRef.element = true

        val contextBundle = self.value
        val lookupFactory = Evaluator(textDirective, self, outRef, 3)
        val lookupEngine = Lookup(contextBundle, self.offsetMapping, self.state.layoutResult(), appCtx)

        lookupFactory.invoke(lookupEngine)

        // onValueChange fires only when the text or selection actually changed.
        if (!Timing.sameRange(lookupEngine.selection, contextBundle.selection) ||
            lookupEngine.text != contextBundle.text
        ) {
            self.onValueChange(
                contextBundle.copy(
                    lookupEngine.text,
                    lookupEngine.selection
                )
            )
        }

        // Set after every command that ran, even when nothing changed.
        self.undoManager?.forceNextSnapshot = true

        return@run outRef.element
    }

    false
}

1 -> run {
    val input = p1 as TimeInput
    val firstArg = input.packed

    val sessionHandler = receiver as Store

    // Sync is launched only when a SyncTarget is provided for this node.
    val baseKey = NodeLocals.currentValueOf(sessionHandler, SyncLocals.current) as SyncTarget?
    if (baseKey != null) {
        val syncCallback = Bridge(sessionHandler, firstArg)

        val scope = sessionHandler.coroutineScope

        scope.launch(
            block = Sync(
                sessionHandler,
                firstArg,
                baseKey,
                syncCallback,
                null
            )
        )
    }
    Unit
}

2 -> run {
    val queue = receiver as Registry
    val disposeHook = p1 as Function1<*, *>

    queue.callbacks.register(disposeHook)
    Unit
}

// Cases 3 through 16 all pass the input to the receiver's resolve and return its result.
3 -> {
    val hostName = p1 as Input
    val handler = receiver as Resolver<Input, *>

    handler.resolve(hostName)
}

4 -> run {
    val hostName = p1 as Input
    val handler = receiver as Resolver<Input, *>
    handler.resolve(hostName)
}

5 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

6 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

7 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

8 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

9 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

10 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

11 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

12 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

13 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

14 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

15 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

16 -> run {
    val rawKey = p1 as Input
    val analyzer = receiver as Resolver<Input, *>
    analyzer.resolve(rawKey)
}

17 -> run {
    val isActive = p1 as Boolean
    val component = receiver as Player

    val registry = component.pressInteractions
    // true activates; false launches a job for each registered target and for any hover
    // interaction, then clears both.
    if (isActive) {
        component.onActivated()
    } else {
        component.interactionSource?.run {
            val chain = registry.values
            val mask = registry.metadata
            val maxIndex = mask.size - 2

            if (maxIndex >= 0) {
                for (blockStart in 0..maxIndex) {
                    val word = mask[blockStart]

                    // Skip groups whose slots are all empty or deleted
                    val highBits = (word.inv() shl 7) and word and -9187201950435737472L
                    if (highBits == -9187201950435737472L) continue

                    // The last group may hold fewer than 8 slots
                    val limit = 8 - ((blockStart - maxIndex).inv() ushr 31)

                    for (slot in 0 until limit) {
                        val byteVal = (word shr (slot shl 3)) and 0xFF

                        // A control byte below 0x80 marks an occupied slot
                        if (byteVal < 0x80) {
                            // Slot index is group times 8 plus the slot within the group.
                            val node = chain[slot + (blockStart shl 3)] as Target
                            component.coroutineScope.launch(block = TargetJob(component, node, null))
                        }
                    }

                    // Only the final group has a limit other than 8, so the scan ends there.
                    if (limit != 8) break
                }
            }

            component.hoverInteraction?.let { job ->
                component.coroutineScope.launch(
                    block = TargetCancel(component, job, null)
                )
            }
        }

        // Each job was handed its node directly, so the registry can be cleared after launching.
        registry.clear()
        component.hoverInteraction = null
        component.onDeactivated()
    }
    Unit
}
else -> run {
                // Errors are forwarded unchanged to the receiver.
                val violation = p1 as Throwable
                val handler = receiver as ErrorSink<Throwable>

                handler.onError(violation)
                Unit
            }
    }
}
