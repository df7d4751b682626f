package app.layout.flow;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The constructor used fixes kind: the ContentPadding one gives 1 and the WindowInsets one gives 0. A
 * ContentPadding is stored in the WindowInsets field, so it must be a WindowInsets.
 */
public final class IconTextSlot implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function2 topContent;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 title;
    public final kotlin.jvm.functions.Function2 trailing;
    public final int alignment;
    public final kotlin.jvm.functions.Function2 action;
    public final int actionPosition;
    public final kotlin.jvm.functions.Function2 bottom;
    public final WindowInsets padding;
    public final Function3 content;

    public IconTextSlot(
        Function2 topContent,
        kotlin.jvm.functions.Function2 leading,
        kotlin.jvm.functions.Function2 title,
        kotlin.jvm.functions.Function2 trailing,
        int alignment,
        kotlin.jvm.functions.Function2 action,
        int actionPosition,
        kotlin.jvm.functions.Function2 bottom,
        ContentPadding padding,
        Function3 content
    ) {
        this.kind = 1;
        this.topContent = topContent;
        this.leading = leading;
        this.title = title;
        this.trailing = trailing;
        this.alignment = alignment;
        this.action = action;
        this.actionPosition = actionPosition;
        this.bottom = bottom;
        this.padding = padding;
        this.content = content;
    }

    public IconTextSlot(
        Function2 topContent,
        kotlin.jvm.functions.Function2 leading,
        kotlin.jvm.functions.Function2 title,
        kotlin.jvm.functions.Function2 trailing,
        int alignment,
        kotlin.jvm.functions.Function2 action,
        int actionPosition,
        kotlin.jvm.functions.Function2 bottom,
        WindowInsets padding,
        Function3 content,
        int flags
    ) {
        this.kind = 0;
        this.topContent = topContent;
        this.leading = leading;
        this.title = title;
        this.trailing = trailing;
        this.alignment = alignment;
        this.action = action;
        this.actionPosition = actionPosition;
        this.bottom = bottom;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 ignores changedArg and always calls TextButtonSlots with the flags from
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). Kind 1 checks changedArg first and passes 0.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Argument order must follow TextButtonSlots. leading, title, trailing, action
                    // and bottom all share type kotlin.jvm.functions.Function2, so a swap still compiles.
                    ButtonLayouts.TextButtonSlots(
                        this.topContent,
                        this.leading,
                        this.title,
                        this.trailing,
                        this.alignment,
                        this.action,
                        this.actionPosition,
                        this.bottom,
                        this.padding,
                        this.content,
                        composer,
                        changed
                    );
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // With changed = 2 the second argument is false, since (2 & 3) == 2. If the
                    // call then returns false, TextButtonSlots is skipped and composer.skipToGroupEnd() runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ButtonLayouts.TextButtonSlots(
                            this.topContent,
                            this.leading,
                            this.title,
                            this.trailing,
                            this.alignment,
                            this.action,
                            this.actionPosition,
                            this.bottom,
                            this.padding,
                            this.content,
                            composer,
                            0
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
