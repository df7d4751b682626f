/*
 * Turns taps into press interactions: the press is stored in shared state, emitted to the source
 * and passed to a callback, and then a release or cancel follows in the same order.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The press tracker's pointer handler: a press is emitted to [source], kept in [state] and handed
 * to the current onEvent; its release or cancel follows.
 */
class InteractionPointerHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val source: MutableInteractionSource,
    private val onEvent: State<Any?>,
) : PointerInputEventHandler {
    /**
     * onEvent may hold any value; the as? casts call it only when it is a one-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        // State is set before the press is emitted and cleared before the end is emitted. Emits
        // are launched on the outer scope, so the gesture never suspends on them. tryAwaitRelease
        // is false on a cancelled gesture, which gives Cancel. onEvent is read again for the end.
        detectTapGestures(onPress = { offset ->
            val press = PressInteraction.Press(offset)
            state.value = press
            scope.launch { source.emit(press) }
            (onEvent.value as? (Any?) -> Any?)?.invoke(press)
            val end = if (tryAwaitRelease()) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            state.value = null
            scope.launch { source.emit(end) }
            (onEvent.value as? (Any?) -> Any?)?.invoke(end)
        })
    }
}
