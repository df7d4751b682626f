package app.layout.flow;

public final class ValueMapper implements l2.c_2 {
    public final int mode;
    public final l2.a_2 action;

    public ValueMapper(l2.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object c(Object obj) {
        // Only mode 1 returns the action's result; the other modes discard it. The argument is
        // cast but unused, so a wrong type throws.
        switch (this.mode) {
            case 0:
                l0.b_2 offset = (l0.b_2) obj;
                this.action.a();
                return Y1.n_2.a;
            case 1:
                c1.c_2 dimension = (c1.c_2) obj;
                return (l0.b_2) this.action.a();
            default:
                z0.u_2 pointerEvent = (z0.u_2) obj;
                this.action.a();
                return Y1.n_2.a;
        }
    }
}
