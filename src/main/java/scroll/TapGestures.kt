package scroll

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Invented holder of detectTapGestures in its compiled form (explicit continuation, default mask). */
object TapGestures {
    @JvmStatic
    fun detect(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend () -> Unit = { scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
