package app.layout.flow;

public final class LoadingReset extends e2.i_2 implements l2.f_2 {
    public final R.X_2 loading;
    public final R.X_2 onDone;

    public LoadingReset(R.X_2 mutableState, R.X_2 mutableState2, c2.c_2 continuation) {
        super(3, continuation);
        this.loading = mutableState;
        this.onDone = mutableState2;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // The float is unboxed only as a check; a null or non-Number throws.
        v2.t_2 coroutineScope = (v2.t_2) obj;
        ((Number) obj2).floatValue();
        c2.c_2 continuation = (c2.c_2) obj3;
        LoadingReset loadingReset = new LoadingReset(loading, onDone, continuation);
        Y1.n_2 unit = Y1.n_2.a;
        loadingReset.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        Q.g0_2.Z(obj);
        m.O_2 spec = SliderImpl.ValueSpring;
        Boolean bool = Boolean.FALSE;
        // loading is cleared before the callback runs, so the callback sees FALSE; a null callback
        // is skipped.
        loading.setValue(bool);
        l2.a_2 callback = (l2.a_2) onDone.getValue();
        if (callback != null) {
            callback.a();
        }
        return Y1.n_2.a;
    }
}
