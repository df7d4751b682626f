/*
 * Captures every argument of one Components.Text call in final fields when it is built, so that
 * invoke can later issue the same call again with whatever Composer it is handed. Before
 * replaying, invoke recomputes both stored flag words through updateChangedFlags. It returns Unit
 * once the call finishes.
 */
package app.layout.flow;

/**
 * Holds the arguments of one Components.Text call so that invoke can replay it. changedArg is
 * never read.
 */
public final class TextRestarter implements kotlin.jvm.functions.Function2 {
    /**
     * These thirteen value fields follow Components.Text's parameters in call order, and invoke
     * passes each one through unchanged.
     */
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Kept as the raw long the call takes rather than a boxed Color; fontSize, letterSpacing and
     * lineHeight are raw longs in the same way.
     */
    public final long color;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long letterSpacing;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final androidx.compose.ui.text.TextStyle style;
    /**
     * changed and changed1 are stored exactly as the caller gave them; the adjustment happens only
     * in invoke, so every replay starts from the same stored words.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores each argument as given, with no checks; a null in a reference field reaches
     * Components.Text unchanged on replay.
     */
    public TextRestarter(
        String text,
        androidx.compose.ui.Modifier modifier,
        long color,
        long fontSize,
        androidx.compose.ui.text.font.FontWeight fontWeight,
        long letterSpacing,
        androidx.compose.ui.text.style.TextAlign textAlign,
        long lineHeight,
        int overflow,
        boolean softWrap,
        int maxLines,
        int minLines,
        androidx.compose.ui.text.TextStyle style,
        int changed,
        int changed1,
        int defaults
    ) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast assumes the first argument is a Composer; any other object throws
        // ClassCastException before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the first flag word gets bit 0 forced on: changed = 6 reaches updateChangedFlags as 7, while
        // changed1 = 6 stays 6. defaults is passed without going through updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // color, fontSize, letterSpacing and lineHeight are all long, so the compiler does not
        // check their order.
        Components.Text(
            this.text,
            this.modifier,
            this.color,
            this.fontSize,
            this.fontWeight,
            this.letterSpacing,
            this.textAlign,
            this.lineHeight,
            this.overflow,
            this.softWrap,
            this.maxLines,
            this.minLines,
            this.style,
            composer,
            flags,
            flags1,
            this.defaults
        );
        // Function2 must return an Object, so Unit stands in for the absence of a result.
        return kotlin.Unit.INSTANCE;
    }
}
