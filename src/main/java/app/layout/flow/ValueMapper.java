package app.layout.flow;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;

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
                Offset offset = (Offset) obj;
                this.action.a();
                return kotlin.Unit.INSTANCE;
            case 1:
                Density dimension = (Density) obj;
                return (Offset) this.action.a();
            default:
                PointerInputChange pointerEvent = (PointerInputChange) obj;
                this.action.a();
                return kotlin.Unit.INSTANCE;
        }
    }
}
