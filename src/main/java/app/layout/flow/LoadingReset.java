package app.layout.flow;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingReset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState loading;
    public final MutableState onDone;

    public LoadingReset(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(3, continuation);
        this.loading = mutableState;
        this.onDone = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The float is unboxed only as a check; a null or non-Number throws.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        LoadingReset loadingReset = new LoadingReset(loading, onDone, continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        loadingReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean bool = Boolean.FALSE;
        // loading is cleared before the callback runs, so the callback sees FALSE; a null callback
        // is skipped.
        loading.setValue(bool);
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) onDone.getValue();
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
