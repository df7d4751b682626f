package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * detectTapGestures in its compiled form, as hand-lowered coroutines call it: an explicit
 * continuation and the default mask (7: double tap, long press and press left at their defaults,
 * so only [onTap] is given). The result is COROUTINE_SUSPENDED while detection runs.
 */
object TapGestures {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun detect(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: Function1<*, *>?, continuation: Continuation<*>, mask: Int): Any? {
        val block: suspend () -> Unit = { scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = onTap as ((Offset) -> Unit)?) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
