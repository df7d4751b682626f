package C

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Obfuscated coroutineScope block that feeds drag gestures to a TextDragObserver. */
class C0_2(private val source: PointerInputScope, private val observer: G0_2, private val unused: Any?) {
    fun invoke(scope: CoroutineScope) {
        scope.launch {
            source.detectDragGestures(
                onDragStart = { observer.onStart(it) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
                onDrag = { _, delta -> observer.onDrag(delta) },
            )
        }
    }
}
