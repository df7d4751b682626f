package app.layout.flow;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final R.V0_2 state;
    public final q2.a_2 shape;
    public final boolean enabled;
    public final R.X_2 offsetX;
    public final R.X_2 offsetY;
    public final R.X_2 velocity;

    public PointerGestureHandler(R.V0_2 state, q2.a_2 shape, boolean enabled, R.X_2 offsetX, R.X_2 offsetY, R.X_2 velocity) {
        this.state = state;
        this.shape = shape;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.velocity = velocity;
    }

    @Override
    public final Object invoke(z0.x_2 pointerInputScope, c2.c_2 continuation) {
        R.X_2 mutableState = this.velocity;
        R.V0_2 state = this.state;
        q2.a_2 shape = this.shape;
        boolean enabled = this.enabled;
        R.X_2 mutableState2 = this.offsetX;
        R.X_2 mutableState3 = this.offsetY;
        // A new DragGesture is built on each invocation, so no gesture state carries over between
        // pointer scopes.
        DragGesture dragGesture = new DragGesture(state, shape, enabled, mutableState2, mutableState3, mutableState, null);
        Object handleGesture = ((z0.J_2) pointerInputScope).S0(dragGesture, continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the coroutine can resume later; any
        // completed result becomes Y1.n_2.a.
        if (handleGesture != d2.a_2.COROUTINE_SUSPENDED) {
            handleGesture = Y1.n_2.a;
        }
        return handleGesture;
    }
}
