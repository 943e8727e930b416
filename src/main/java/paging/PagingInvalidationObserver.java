/*
 * Links table invalidation to paging. The observer is registered for the given table names, and
 * whenever it is told that any of them changed, it invalidates the limit/offset data source it
 * wraps.
 */
package paging;

import androidx.room.InvalidationTracker;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.Set;

public final class PagingInvalidationObserver extends InvalidationTracker.Observer {
    public final LimitOffsetDataSource dataSource;

    public PagingInvalidationObserver(LimitOffsetDataSource limitOffsetDataSource, String[] strArr) {
        super(strArr);
        this.dataSource = limitOffsetDataSource;
    }

    @Override // androidx.room.InvalidationTracker.Observer
    public final void onInvalidated(Set<String> set) {
        // The set of changed tables is ignored, so any reported change invalidates the whole
        // source.
        this.dataSource.invalidate();
    }
}
