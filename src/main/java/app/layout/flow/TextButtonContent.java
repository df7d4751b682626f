package app.layout.flow;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments of one ButtonLayouts.TextButtonLayout call so that invoke can replay it.
 */
public final class TextButtonContent implements l2.e_2 {
    public final Modifier modifier;
    public final Function2 topContent;
    public final l2.e_2 leading;
    public final l2.e_2 title;
    public final int alignment;
    public final l2.e_2 action;
    public final int actionPosition;
    public final l2.e_2 trailing;
    public final l2.e_2 bottom;
    public final long containerColor;
    public final WindowInsets padding;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public TextButtonContent(Modifier modifier, Function2 topContent, l2.e_2 leading, l2.e_2 title, int alignment, l2.e_2 action, int actionPosition, l2.e_2 trailing, l2.e_2 bottom, long containerColor, WindowInsets padding, Function3 content, int changed, int defaults) {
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
        int flags = R.r_2.A(this.changed | 1);
        // leading, title, action, trailing and bottom share type l2.e_2. Note that action comes
        // before trailing here, unlike in TextButtonSlots.
        ButtonLayouts.TextButtonLayout(this.modifier, this.topContent, this.leading, this.title, this.alignment, this.action, this.actionPosition, this.trailing, this.bottom, this.containerColor, this.padding, this.content, composer, flags, this.defaults);
        return Y1.n_2.a;
    }
}
