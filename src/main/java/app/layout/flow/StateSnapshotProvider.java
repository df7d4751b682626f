package app.layout.flow;

import androidx.compose.runtime.State;

public final class StateSnapshotProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final State state;

    public StateSnapshotProvider(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Both branches read the state on each call, not at construction, and wrap its long in a new
     * Color.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    long color = ValueBoxes.colorValue(this.state.getValue());
                    return ValueBoxes.color(color);
                }
            default:
                {
                    long color = ValueBoxes.colorValue(this.state.getValue());
                    return ValueBoxes.color(color);
                }
        }
    }
}
