package app.layout.flow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.ranges.ClosedFloatingPointRange;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final State state;
    public final ClosedFloatingPointRange shape;
    public final boolean enabled;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState velocity;

    public PointerGestureHandler(State state, ClosedFloatingPointRange shape, boolean enabled, MutableState offsetX, MutableState offsetY, MutableState velocity) {
        this.state = state;
        this.shape = shape;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.velocity = velocity;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState mutableState = this.velocity;
        State state = this.state;
        ClosedFloatingPointRange shape = this.shape;
        boolean enabled = this.enabled;
        MutableState mutableState2 = this.offsetX;
        MutableState mutableState3 = this.offsetY;
        // A new DragGesture is built on each invocation, so no gesture state carries over between
        // pointer scopes.
        DragGesture dragGesture = new DragGesture(state, shape, enabled, mutableState2, mutableState3, mutableState, null);
        Object handleGesture = pointerInputScope.awaitPointerEventScope(dragGesture, continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the coroutine can resume later; any
        // completed result becomes kotlin.Unit.INSTANCE.
        if (handleGesture != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            handleGesture = kotlin.Unit.INSTANCE;
        }
        return handleGesture;
    }
}
