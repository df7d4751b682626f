package app.layout.flow;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments of one ScaffoldKt.Scaffold call so that invoke can replay it.
 */
public final class ScaffoldRestarter implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Function2 topBar;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final kotlin.jvm.functions.Function2 fab;
    public final int fabPosition;
    public final kotlin.jvm.functions.Function2 toolbar;
    public final int toolbarPosition;
    public final kotlin.jvm.functions.Function2 snackbar;
    public final kotlin.jvm.functions.Function2 popup;
    public final long containerColor;
    public final WindowInsets insets;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ScaffoldRestarter(Modifier modifier, Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 fab, int fabPosition, kotlin.jvm.functions.Function2 toolbar, int toolbarPosition, kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 popup, long containerColor, WindowInsets insets, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.toolbar = toolbar;
        this.toolbarPosition = toolbarPosition;
        this.snackbar = snackbar;
        this.popup = popup;
        this.containerColor = containerColor;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored, and bit 0 of this.changed is forced on before updateChangedFlags, so 0 becomes 1.
        // defaults is passed as stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // bottomBar, fab, toolbar, snackbar and popup share type kotlin.jvm.functions.Function2. Note that toolbar comes
        // before snackbar here, unlike in ScaffoldLayout.
        ScaffoldKt.Scaffold(this.modifier, this.topBar, this.bottomBar, this.fab, this.fabPosition, this.toolbar, this.toolbarPosition, this.snackbar, this.popup, this.containerColor, this.insets, this.content, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
