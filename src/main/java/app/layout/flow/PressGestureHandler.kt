package app.layout.flow

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer handler of a navigation item: [pressed] while a finger is down, [onClick] on a tap. */
class PressGestureHandler(
    private val pressed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onClick: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                pressed.value = true
                tryAwaitRelease()
                pressed.value = false
            },
            onTap = { onClick() },
        )
    }
}
