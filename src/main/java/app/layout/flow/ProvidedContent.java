package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Provides start, end, startItems and endItems as locals to an IconTextSlot built from the
 * remaining fields.
 */
public final class ProvidedContent implements kotlin.jvm.functions.Function2 {
    public final SnapshotStateList start;
    public final SnapshotStateList end;
    public final List startItems;
    public final List endItems;
    public final Function2 topContent;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 title;
    public final kotlin.jvm.functions.Function2 trailing;
    public final int alignment;
    public final kotlin.jvm.functions.Function2 action;
    public final int actionPosition;
    public final kotlin.jvm.functions.Function2 bottom;
    public final ContentPadding padding;
    public final Function3 content;

    public ProvidedContent(
        SnapshotStateList start,
        SnapshotStateList end,
        List startItems,
        List endItems,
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
        this.start = start;
        this.end = end;
        this.startItems = startItems;
        this.endItems = endItems;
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
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Guard example: changed = 2 makes the second argument false. When the call returns false,
        // nothing is provided and composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // provide the four locals to the slot content
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                new ProvidedValue[]{
                    ScaffoldLocals.LocalStart.provides(this.start),
                    ScaffoldLocals.LocalEnd.provides(this.end),
                    ScaffoldLocals.LocalStartItems.provides(this.startItems),
                    ScaffoldLocals.LocalEndItems.provides(this.endItems)
                },
                (kotlin.jvm.functions.Function2) RuntimeCalls.composableLambdaInstance(
                    -1647484281,
                    new IconTextSlot(
                        this.topContent,
                        this.leading,
                        this.title,
                        this.trailing,
                        this.alignment,
                        this.action,
                        this.actionPosition,
                        this.bottom,
                        this.padding,
                        this.content
                    ),
                    composer
                ),
                composer,
                56
            );
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
