package app.layout.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Holds the arguments for a later SliderImpl.SliderTrack call.
 */
public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final Shape textStyle;
    public final long color;
    public final long background;
    public final long border;
    public final long cursor;
    public final long selection;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final ClosedFloatingPointRange shape;
    public final boolean singleLine;
    public final float offsets[];
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final boolean readOnly;
    public final Modifier decoration;
    public final int maxLines;
    public final int minLines;

    public TextFieldContent(Shape textStyle, long color, long background,
            long border, long cursor, long selection, kotlin.jvm.functions.Function0 onFocus, ClosedFloatingPointRange shape,
            boolean singleLine, float offsets[], kotlin.jvm.functions.Function0 onLongClick, boolean readOnly, Modifier decoration,
            int maxLines, int minLines) {
        this.textStyle = textStyle;
        this.color = color;
        this.background = background;
        this.border = border;
        this.cursor = cursor;
        this.selection = selection;
        this.onFocus = onFocus;
        this.shape = shape;
        this.singleLine = singleLine;
        // The array is stored by reference, so later writes by the caller show up at invoke time.
        this.offsets = offsets;
        this.onLongClick = onLongClick;
        this.readOnly = readOnly;
        this.decoration = decoration;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only maxLines gets bit 0 forced on: maxLines 4 and minLines 4 reach updateChangedFlags as 5 and 4.
        // A null or non-Integer argument throws before the call.
        SliderImpl.SliderTrack(
                this.textStyle,
                this.color,
                this.background,
                this.border,
                this.cursor,
                this.selection,
                this.onFocus,
                this.shape,
                this.singleLine,
                this.offsets,
                this.onLongClick,
                this.readOnly,
                this.decoration,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.minLines));
        return kotlin.Unit.INSTANCE;
    }
}
