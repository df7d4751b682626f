package app.layout.flow;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments of one ButtonLayouts.TextButtonLayout call so that invoke can replay it.
 */
public final class TextButtonContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Function2 topContent;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 title;
    public final int alignment;
    public final kotlin.jvm.functions.Function2 action;
    public final int actionPosition;
    public final kotlin.jvm.functions.Function2 trailing;
    public final kotlin.jvm.functions.Function2 bottom;
    public final long containerColor;
    public final WindowInsets padding;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public TextButtonContent(Modifier modifier, Function2 topContent, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 title, int alignment, kotlin.jvm.functions.Function2 action, int actionPosition, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 bottom, long containerColor, WindowInsets padding, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.topContent = topContent;
        this.leading = leading;
        this.title = title;
        this.alignment = alignment;
        this.action = action;
        this.actionPosition = actionPosition;
        this.trailing = trailing;
        this.bottom = bottom;
        this.containerColor = containerColor;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored, and bit 0 of this.changed is forced on before A, so 0 becomes 1.
        // defaults is passed as stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // leading, title, action, trailing and bottom share type kotlin.jvm.functions.Function2. Note that action comes
        // before trailing here, unlike in TextButtonSlots.
        ButtonLayouts.TextButtonLayout(this.modifier, this.topContent, this.leading, this.title, this.alignment, this.action, this.actionPosition, this.trailing, this.bottom, this.containerColor, this.padding, this.content, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
