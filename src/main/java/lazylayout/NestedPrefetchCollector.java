/*
 * Collects nested prefetch requests for the lazy layout whenever a nested scope asks for
 * precomposition, with or without premeasurement. Each request is created by the prefetch state's
 * handle provider, using the state's c field, and appended to the public requests list in call
 * order. getNestedPrefetchItemCount reports the count fixed at construction.
 */
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;

import java.util.ArrayList;

public final class NestedPrefetchCollector implements NestedPrefetchScope {

    public final ArrayList requests;
    public final int itemCount;
    public final LazyLayoutPrefetchState prefetchState;


    @Override
    public final int getNestedPrefetchItemCount() {
        return this.itemCount;
    }

    @Override
    public final void schedulePrecomposition(int index) {
        LazyLayoutPrefetchState prefetchState = this.prefetchState;
        PrefetchHandleProvider provider = prefetchState.getPrefetchHandleProvider$foundation_release();
        // Without a handle provider the call returns early, so the request is silently dropped and
        // the list is left unchanged.
        if (provider == null) {
            return;
        }
        PrefetchRequest request = provider.createNestedPrefetchRequest(index, prefetchState.c);
        this.requests.add(request);
    }

    @Override
    public final void schedulePrecompositionAndPremeasure_0kLqBqw(int index, long constraints) {
        LazyLayoutPrefetchState prefetchState = this.prefetchState;
        PrefetchHandleProvider provider = prefetchState.getPrefetchHandleProvider$foundation_release();
        if (provider == null) {
            return;
        }
        // Same as schedulePrecomposition, except the request also carries the measurement
        // constraints packed in the long.
        PrefetchRequest request = provider.createNestedPrefetchRequest_VKLhPVY(index, constraints, prefetchState.c);
        this.requests.add(request);
    }

    public NestedPrefetchCollector(LazyLayoutPrefetchState prefetchState, int itemCount) {
        super();
        this.prefetchState = prefetchState;
        this.itemCount = itemCount;
        this.requests = new ArrayList();
    }
}
