/*
 * Click handler that calls $loadItems with a list: the given items when present, otherwise every
 * int from $start to $end.
 */
package app.ui2;

import java.util.List;

public final class ListLoadAction implements kotlin.jvm.functions.Function0 {
    public final int $end;
    public final kotlin.jvm.functions.Function1 $loadItems;
    public final List $loadedItems;
    public final int $start;

    public ListLoadAction(kotlin.jvm.functions.Function1 $loadItems, List $loadedItems, int $start, int $end) {
        this.$loadItems = $loadItems;
        this.$loadedItems = $loadedItems;
        this.$start = $start;
        this.$end = $end;
    }

    @Override
    public final Object invoke() {
        List it = this.$loadedItems;
        // IntRange includes both ends, so start 2 and end 4 give [2, 3, 4], and a start above the
        // end gives an empty list.
        List list = it == null ? kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(this.$start, this.$end)) : it;
        this.$loadItems.invoke(list);
        return kotlin.Unit.INSTANCE;
    }
}
