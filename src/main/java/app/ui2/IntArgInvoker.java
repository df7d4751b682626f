/*
 * Adapter that turns a one-argument Integer callback into a call of a two-argument action, pairing
 * the incoming value with a stored int.
 */
package app.ui2;

public final class IntArgInvoker implements kotlin.jvm.functions.Function1 {
    public final int $order;
    public final kotlin.jvm.functions.Function2 $action;
    public final int $stored;

    public IntArgInvoker(int stored, int order, kotlin.jvm.functions.Function2 action) {
        this.$order = order;
        this.$action = action;
        this.$stored = stored;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an Integer, or the cast throws ClassCastException.
        Integer it = (Integer) p1;
        kotlin.jvm.functions.Function2 action = this.$action;
        // the order decides whether the stored value goes first or second
        switch (this.$order) {
            case 0:
                Integer boxed = Integer.valueOf(this.$stored);
                action.invoke(it, boxed);
                break;
            default:
                Integer boxed2 = Integer.valueOf(this.$stored);
                // Example: stored 5 and incoming 3 give action(3, 5) for order 0, and action(5, 3)
                // for any other order.
                action.invoke(boxed2, it);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
