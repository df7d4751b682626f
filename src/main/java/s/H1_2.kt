package s

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Obfuscated facade of the tap gesture detector. */
object H1_2 {
    /**
     * detectTapGestures with only [onTap] given (the [mask] leaves double tap, long press and press
     * at their defaults; [onPress] is that unset slot), run on [completion].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun e(scope: PointerInputScope, onPress: Any?, onTap: Function1<*, *>?, completion: Continuation<*>, mask: Int): Any? {
        val detect: suspend () -> Unit = { scope.detectTapGestures(onTap = { (onTap as ((Offset) -> Any?)?)?.invoke(it) }) }
        return detect.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
