/*
 * Pointer handler that detects taps with a fixed IntLambda(11) callback. Two shared instances
 * exist: Default with kind 0 and Alternate with kind 1. Both kinds currently call
 * TapGestures.detect in exactly the same way, so kind changes only which branch runs, not the
 * behaviour.
 */
package app.layout.flow;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.TapGestures;

public final class PressHandler implements PointerInputEventHandler {
    public final int kind;

    /**
     * Both shared instances are created once, when the class is loaded.
     */
    public static final PressHandler Default = new PressHandler(0);
    public static final PressHandler Alternate = new PressHandler(1);

    public PressHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Both branches make the same TapGestures.detect call with a fresh IntLambda(11). A
        // COROUTINE_SUSPENDED result passes through, and anything else becomes kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // Each call gets its own IntLambda(11); no instance is reused across calls.
                Object defaultResult = TapGestures.detect(pointerInputScope, null, new app.ui.IntLambda(11), continuation, 7);
                if (defaultResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return defaultResult;
            // Besides Alternate, any kind other than 0 also lands here.
            default:
                Object alternateResult = TapGestures.detect(pointerInputScope, null, new app.ui.IntLambda(11), continuation, 7);
                if (alternateResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return alternateResult;
        }
    }
}
