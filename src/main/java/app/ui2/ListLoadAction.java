package app.ui2;

import java.util.List;

public final class ListLoadAction implements l2.a_2 {
    public final int $end;
    public final l2.c_2 $loadItems;
    public final List $loadedItems;
    public final int $start;

    public ListLoadAction(l2.c_2 $loadItems, List $loadedItems, int $start, int $end) {
        this.$loadItems = $loadItems;
        this.$loadedItems = $loadedItems;
        this.$start = $start;
        this.$end = $end;
    }

    @Override
    public final Object a() {
        List it = this.$loadedItems;
        // Without loaded items, the range from start to end with step 1 is turned into a list and
        // passed on instead.
        List list = it == null ? kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(this.$start, this.$end)) : it;
        this.$loadItems.c(list);
        return kotlin.Unit.INSTANCE;
    }
}
