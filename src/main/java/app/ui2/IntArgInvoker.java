package app.ui2;

/**
 * Adapts a one-argument callback to the two-argument action by pairing the incoming Integer with
 * the stored int.
 */
public final class IntArgInvoker implements kotlin.jvm.functions.Function1 {
    public final int $order;
    public final kotlin.jvm.functions.Function2 $action;
    public final int $$this$IntArgInvoker;

    public IntArgInvoker(int $$this$IntArgInvoker, int order, kotlin.jvm.functions.Function2 action) {
        this.$order = order;
        this.$action = action;
        this.$$this$IntArgInvoker = $$this$IntArgInvoker;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be an Integer or null, or the cast throws ClassCastException.
        Integer it = (Integer) p1;
        kotlin.jvm.functions.Function2 $this$invoke$iv = this.$action;
        // the order decides whether the stored value goes first or second
        switch (this.$order) {
            case 0:
                Integer $$this$IntArgInvoker = Integer.valueOf(this.$$this$IntArgInvoker);
                $this$invoke$iv.invoke(it, $$this$IntArgInvoker);
                break;
            default:
                Integer $$this$IntArgInvoker2 = Integer.valueOf(this.$$this$IntArgInvoker);
                $this$invoke$iv.invoke($$this$IntArgInvoker2, it);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
