package app.layout.flow;

public final class StateSnapshotProvider implements l2.a_2 {
    public final int kind;
    public final R.V0_2 state;

    public StateSnapshotProvider(R.V0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Both branches read the state on each call, not at construction, and wrap its long in a new
     * m0.s_2.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    long color = ((m0.s_2) this.state.getValue()).a;
                    return new m0.s_2(color);
                }
            default:
                {
                    long color = ((m0.s_2) this.state.getValue()).a;
                    return new m0.s_2(color);
                }
        }
    }
}
