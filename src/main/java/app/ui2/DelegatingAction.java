/*
 * Click handler that forwards to a wrapped Function0; its selector int changes only how a null
 * action is handled.
 */
package app.ui2;

/**
 * Runs the wrapped action. The int only selects a branch, and every branch calls the action at
 * most once and returns kotlin.Unit.INSTANCE.
 */
public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $action;
    /**
     * Kind 1 alone tolerates a null action. Every other kind calls the action directly, so a null
     * action there throws NullPointerException.
     */
    public final int kind;


    /**
     * Any int is accepted, and values outside 0 to 5 take the default branch, which behaves like
     * kind 0.
     */
    public DelegatingAction(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 callback = this.$action;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
