package app.layout.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * The slider's press detector, run by [PointerGestureHandler] in the pointer scope: a press that
 * lands on the thumb (the thumb at [value] within [valueRange], on a track of the [width] x
 * [height] states, mirrored when [isRtl]) sets [pressed] until every pointer is up.
 */
class DragGesture(
    private val value: State<Any?>,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val isRtl: Boolean,
    private val width: MutableState<Any?>,
    private val height: MutableState<Any?>,
    private val pressed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val body: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val down = awaitFirstDown(requireUnconsumed = false)
            val trackWidth = (width.value as Number).toFloat()
            val trackHeight = (height.value as Number).toFloat()
            val span = valueRange.endInclusive - valueRange.start
            val position = if (isRtl) trackWidth - down.position.x else down.position.x
            val thumbCenter = trackHeight / 2f + ((value.value as Number).toFloat() - valueRange.start) / span * (trackWidth - trackHeight)
            if (abs(position - thumbCenter) <= trackHeight) {
                pressed.value = true
                do { val event = awaitPointerEvent() } while (event.changes.any { it.pressed })
                pressed.value = false
            }
        }
    }

    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
