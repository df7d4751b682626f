package app.layout.flow;

public final class StateValueProvider implements l2.a_2 {
    public final int mode;
    public final R.V0_2 state;

    public StateValueProvider(R.V0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        R.V0_2 state = this.state;
        // Modes 0 and 1 unbox the Number to float, 2 and 3 cast, and 4 or any other mode copies
        // the packed long into a new l0.b_2. A mismatched value type throws ClassCastException.
        switch (mode) {
            case 0:
                return ((Number) state.getValue()).floatValue();
            case 1:
                return ((Number) state.getValue()).floatValue();
            case 2:
                return (c1.f_2) state.getValue();
            case 3:
                return (c1.f_2) state.getValue();
            case 4:
                long packedValue = ((l0.b_2) state.getValue()).a;
                return new l0.b_2(packedValue);
            default:
                m.o_2 animationSpec = Q.N_2.a;
                long packedValue2 = ((l0.b_2) state.getValue()).a;
                return new l0.b_2(packedValue2);
        }
    }
}
