/*
 * Builds the composable body that makes four scaffold values available as composition locals and
 * lays out the scaffold slots beneath them. When shouldExecute allows it, invoke provides start,
 * end, startItems and endItems through ScaffoldLocals. It then runs a freshly built
 * ScaffoldLayoutContent, wrapped by RuntimeCalls.composableLambdaInstance, as the provider's
 * content. Because that layout content runs inside the provider, any composable it calls can read
 * the four locals.
 */
package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Provides start, end, startItems and endItems as locals to a ScaffoldLayoutContent built from the
 * remaining fields.
 */
public final class ProvidedContent implements kotlin.jvm.functions.Function2 {
    /**
     * The list instance itself is provided, not a copy, so writes to it are visible to readers of
     * LocalStart; the same holds for end and LocalEnd.
     */
    public final SnapshotStateList start;
    public final SnapshotStateList end;
    /**
     * Unlike start and end these are plain Lists, provided unchanged as LocalStartItems and
     * LocalEndItems.
     */
    public final List startItems;
    public final List endItems;
    /**
     * The ten fields from topBar through content are only forwarded to ScaffoldLayoutContent, in
     * declaration order; snackbar comes before bottomBar here, whereas ScaffoldRestarter lists
     * bottomBar first.
     */
    public final Function2 topBar;
    public final kotlin.jvm.functions.Function2 snackbar;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final kotlin.jvm.functions.Function2 fab;
    public final int fabPosition;
    public final kotlin.jvm.functions.Function2 toolbar;
    public final int toolbarPosition;
    public final kotlin.jvm.functions.Function2 popup;
    public final ContentPadding insets;
    public final Function3 content;

    /**
     * Stores all fourteen arguments by reference; no list is copied and no position value is
     * range-checked.
     */
    public ProvidedContent(
        SnapshotStateList start,
        SnapshotStateList end,
        List startItems,
        List endItems,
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
        this.start = start;
        this.end = end;
        this.startItems = startItems;
        this.endItems = endItems;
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
        Composer composer = (Composer) composerArg;
        // A null second argument throws on unboxing before the composer is consulted.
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
                    new ScaffoldLayoutContent(
                        this.topBar,
                        this.snackbar,
                        this.bottomBar,
                        this.fab,
                        this.fabPosition,
                        this.toolbar,
                        this.toolbarPosition,
                        this.popup,
                        this.insets,
                        this.content
                    ),
                    composer
                ),
                composer,
                56
            );
        } else {
            // On this path no values are provided and no new ScaffoldLayoutContent is built.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
