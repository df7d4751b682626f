package app.layout.flow;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;

public final class ValueMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ValueMapper(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only kind 1 returns the action's result; the other kinds discard it. The argument is
        // cast but unused, so a wrong type throws.
        switch (this.kind) {
            case 0:
                Offset offset = (Offset) argument;
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                Density density = (Density) argument;
                return (Offset) this.action.invoke();
            default:
                PointerInputChange change = (PointerInputChange) argument;
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
