/*
 * Answers one query about a LazyListState each time it is invoked, chosen by the variant fixed at
 * construction, and reads the state at call time rather than caching anything. Variants 0, 1 and 4
 * return Booleans, 2 and the default return the total item count, 3 returns the visible item list
 * and 5 returns the layout info itself.
 */
package app.focus;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;


import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListStateQuery implements Function0 {
    public final int variant;
    public final LazyListState listState;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean reachedEnd;
        boolean atEnd;
        int currentVariant = this.variant;
        LazyListState lazyListState = this.listState;
        switch (currentVariant) {
            case 0:
                // True once the first visible item has been scrolled by at least one pixel; with
                // that offset at 0 it is false even when a later item is first.
                return Boolean.valueOf(lazyListState.getFirstVisibleItemScrollOffset() > 0);
            case 1:
                LazyListLayoutInfo layoutInfo = lazyListState.getLayoutInfo();
                List<LazyListItemInfo> visibleItemsInfo = layoutInfo.getVisibleItemsInfo();
                // With zero items the result is false; with items but an empty visible list,
                // CollectionsKt.last throws NoSuchElementException.
                if (layoutInfo.getTotalItemsCount() != 0) {
                    LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.last((List) visibleItemsInfo);
                    // Example: the last visible item is index 9 of 10, with offset 800 and size
                    // 100, and the viewport runs from 0 to 1000, so 900 <= 1000 and the list
                    // counts as at its end.
                    int viewportEndOffset = layoutInfo.getViewportEndOffset() + layoutInfo.getViewportStartOffset();
                    boolean isLastItem = lastItem.getIndex() + 1 == layoutInfo.getTotalItemsCount();
                    boolean fitsViewport = lastItem.getOffset() + lastItem.getSize() <= viewportEndOffset;
                    if (isLastItem) {
                        if (fitsViewport) {
                            atEnd = true;
                            return Boolean.valueOf(atEnd);
                        }
                    }
                }
                atEnd = false;
                return Boolean.valueOf(atEnd);
            case 2:
                return Integer.valueOf(lazyListState.getLayoutInfo().getTotalItemsCount());
            case 3:
                return lazyListState.getLayoutInfo().getVisibleItemsInfo();
            case 4:
                LazyListLayoutInfo currentLayoutInfo = lazyListState.getLayoutInfo();
                List<LazyListItemInfo> visibleItems = currentLayoutInfo.getVisibleItemsInfo();
                // The after-content padding is excluded, so the last item must end before it: a
                // viewport end of 1000 with padding 50 gives 950, and an item at 880 with size 100
                // ends at 980, giving false.
                int contentEnd = lazyListState.getLayoutInfo().getViewportEndOffset() - lazyListState.getLayoutInfo().getAfterContentPadding();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull((List) visibleItems);
                if (lastVisible != null) {
                    int index = lastVisible.getIndex();
                    // Also false when the last item starts above the viewport, that is, when its
                    // offset is negative.
                    if (index != lazyListState.getLayoutInfo().getTotalItemsCount() - 1 || lastVisible.getOffset() < 0 || lastVisible.getOffset() + lastVisible.getSize() > contentEnd) {
                        reachedEnd = false;
                        return Boolean.valueOf(reachedEnd);
                    }
                    reachedEnd = true;
                    return Boolean.valueOf(reachedEnd);
                }
                return Boolean.FALSE;
            case 5:
                return lazyListState.getLayoutInfo();
            default:
                return Integer.valueOf(lazyListState.getLayoutInfo().getTotalItemsCount());
        }
    }
    public LazyListStateQuery(LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.listState = lazyListState;
    }
}
