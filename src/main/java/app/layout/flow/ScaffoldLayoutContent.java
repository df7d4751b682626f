/*
 * Calls ScaffoldKt.ScaffoldLayout with the slot lambdas, positions, insets and content it was
 * built with, as a composable function object whose invoke takes the composer first and the
 * changed flags second. Which constructor built it decides how invoke treats those flags: kind 0
 * computes its own flags and always makes the call, while kind 1 asks the composer first and may
 * skip to the group end. Every field is final, so each invoke of one instance passes the same slot
 * arguments.
 */
package app.layout.flow;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constructor used fixes kind: the ContentPadding one gives 1 and the WindowInsets one gives 0. A
 * ContentPadding is stored in the WindowInsets field, so it must be a WindowInsets.
 */
public final class ScaffoldLayoutContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke: 0 runs case 0, and any other value, which here can only be 1,
     * runs the default branch.
     */
    public final int kind;
    public final Function2 topBar;
    public final kotlin.jvm.functions.Function2 snackbar;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final kotlin.jvm.functions.Function2 fab;
    public final int fabPosition;
    public final kotlin.jvm.functions.Function2 toolbar;
    public final int toolbarPosition;
    public final kotlin.jvm.functions.Function2 popup;
    /**
     * Passed unchanged as ScaffoldLayout's insets in both branches; when it holds a
     * ContentPadding, later changes to that object's insets reach ScaffoldLayout through the same
     * reference.
     */
    public final WindowInsets insets;
    public final Function3 content;

    /**
     * Builds a kind 1 instance, whose invoke respects the changed flags its caller supplies.
     */
    public ScaffoldLayoutContent(
        Function2 topBar,
        kotlin.jvm.functions.Function2 snackbar,
        kotlin.jvm.functions.Function2 bottomBar,
        kotlin.jvm.functions.Function2 fab,
        int fabPosition,
        kotlin.jvm.functions.Function2 toolbar,
        int toolbarPosition,
        kotlin.jvm.functions.Function2 popup,
        ContentPadding insets,
        Function3 content
    ) {
        this.kind = 1;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.toolbar = toolbar;
        this.toolbarPosition = toolbarPosition;
        this.popup = popup;
        this.insets = insets;
        this.content = content;
    }

    /**
     * Builds a kind 0 instance, whose invoke passes flags it computes itself to ScaffoldLayout.
     */
    public ScaffoldLayoutContent(
        Function2 topBar,
        kotlin.jvm.functions.Function2 snackbar,
        kotlin.jvm.functions.Function2 bottomBar,
        kotlin.jvm.functions.Function2 fab,
        int fabPosition,
        kotlin.jvm.functions.Function2 toolbar,
        int toolbarPosition,
        kotlin.jvm.functions.Function2 popup,
        WindowInsets insets,
        Function3 content,
        int flags
    ) {
        this.kind = 0;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.toolbar = toolbar;
        this.toolbarPosition = toolbarPosition;
        this.popup = popup;
        this.insets = insets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 ignores changedArg and always calls ScaffoldLayout with the flags from
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). Kind 1 checks changedArg first and passes 0.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The argument 1 is the lowest changed bit, the same bit the default branch
                    // hands to shouldExecute as changed & 1.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Argument order must follow ScaffoldLayout. snackbar, bottomBar, fab, toolbar
                    // and popup all share type kotlin.jvm.functions.Function2, so a swap still compiles.
                    ScaffoldKt.ScaffoldLayout(
                        this.topBar,
                        this.snackbar,
                        this.bottomBar,
                        this.fab,
                        this.fabPosition,
                        this.toolbar,
                        this.toolbarPosition,
                        this.popup,
                        this.insets,
                        this.content,
                        composer,
                        changed
                    );
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // changedArg must be a non-null Integer; a null fails with
                    // NullPointerException on unboxing, and any other type fails the cast.
                    int changed = (Integer) changedArg;
                    // With changed = 2 the second argument is false, since (2 & 3) == 2. If the
                    // call then returns false, ScaffoldLayout is skipped and composer.skipToGroupEnd() runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Passes 0 as changed, so ScaffoldLayout gets no information from this
                        // caller about which of its arguments changed.
                        ScaffoldKt.ScaffoldLayout(
                            this.topBar,
                            this.snackbar,
                            this.bottomBar,
                            this.fab,
                            this.fabPosition,
                            this.toolbar,
                            this.toolbarPosition,
                            this.popup,
                            this.insets,
                            this.content,
                            composer,
                            0
                        );
                    } else {
                        // Skipping to the group end keeps what this group composed before, so the
                        // scaffold stays on screen as it was.
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
