package app.layout.flow;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Dp;

public final class StateValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final State state;

    public StateValueProvider(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 unbox the Number to float, 2 and 3 cast, and 4 or any other kind copies
        // the packed long into a new Offset. A mismatched value type throws ClassCastException.
        switch (kind) {
            case 0:
                return ((Number) state.getValue()).floatValue();
            case 1:
                return ((Number) state.getValue()).floatValue();
            case 2:
                return (Dp) state.getValue();
            case 3:
                return (Dp) state.getValue();
            case 4:
                long packedValue = ((Offset) state.getValue()).getPackedValue();
                return ValueBoxes.offset(packedValue);
            default:
                long packedOffset = ((Offset) state.getValue()).getPackedValue();
                return ValueBoxes.offset(packedOffset);
        }
    }
}
