/*
 * Runs a drag gesture each time pointer input starts. Every call builds a new DragGesture from the
 * value state, value range, RTL flag, the width and height states and the pressed state, then runs
 * it inside awaitPointerEventScope. While the gesture is suspended the call returns the suspension
 * marker; once it completes, the call returns Unit.
 */
package app.layout.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final State state;
    /**
     * Passed unchanged to DragGesture together with isRtl and the width and height states.
     */
    public final ClosedFloatingPointRange valueRange;
    public final boolean isRtl;
    public final MutableState width;
    public final MutableState height;
    /**
     * Given to each new DragGesture, so every gesture shares one pressed state object.
     */
    public final MutableState pressed;

    public PointerGestureHandler(State state, ClosedFloatingPointRange valueRange, boolean isRtl, MutableState width, MutableState height, MutableState pressed) {
        this.state = state;
        this.valueRange = valueRange;
        this.isRtl = isRtl;
        this.width = width;
        this.height = height;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Nothing stored in this DragGesture object carries over to a later invocation.
        DragGesture dragGesture = new DragGesture(state, valueRange, isRtl, width, height, pressed, null);
        Object handleGesture = pointerInputScope.awaitPointerEventScope(dragGesture, continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the coroutine can resume later; any
        // completed result becomes kotlin.Unit.INSTANCE.
        if (handleGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            handleGesture = kotlin.Unit.INSTANCE;
        }
        return handleGesture;
    }
}
