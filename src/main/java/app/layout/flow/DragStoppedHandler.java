/*
 * Ends a slider drag. Each invocation takes a scope, the final value and a continuation, builds a
 * new handler for that continuation and runs its body at once. The body clears the shared
 * isDragging state and then calls the finish callback. Both states are read only when the body
 * runs, so the callback that runs is whichever one onValueChangeFinishedState holds at that
 * moment.
 */
package app.layout.flow;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DragStoppedHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState isDragging;
    /**
     * Holds a Function0 or null; it is read only when a drag stops.
     */
    public final MutableState onValueChangeFinishedState;

    public DragStoppedHandler(MutableState isDragging, MutableState onValueChangeFinishedState, Continuation continuation) {
        super(3, continuation);
        this.isDragging = isDragging;
        this.onValueChangeFinishedState = onValueChangeFinishedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object continuationArg) {
        // The float is unboxed only as a check; a null or non-Number throws.
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ((Number) valueArg).floatValue();
        Continuation continuation = (Continuation) continuationArg;
        DragStoppedHandler handler = new DragStoppedHandler(isDragging, onValueChangeFinishedState, continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        // The body has no suspension points, so Unit is returned directly and the body's own
        // result is dropped.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // isDragging is cleared before the callback runs, so the callback sees FALSE; a null callback
        // is skipped.
        isDragging.setValue(Boolean.FALSE);
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) onValueChangeFinishedState.getValue();
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
