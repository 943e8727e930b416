/*
 * Implements a loading cache over the object passed to the constructor, routing every lookup
 * through that object's methods with the loader from its v field. Single lookups go through get,
 * which getUnchecked and apply wrap. getAll first reads each key, then loads the missing ones in
 * one bulk call, falling back to one-by-one loads when bulk loading is unsupported. Its hit and
 * miss counts go to the stats counter in field u.
 */
package app.cache3;

import com.google.common.base.Preconditions;
import com.google.common.cache.AbstractCache;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.c_2;
import com.google.common.cache.e_2;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class LocalLoadingCache extends c_2<Object, Object> implements LoadingCache<Object, Object> {
    public LocalLoadingCache(e_2 backing) {
        super(backing);
    }

    @Override
    public final Object apply(Object key) {
        return this.getUnchecked(key);
    }

    @Override
    public final Object get(Object key) throws ExecutionException {
        e_2 localCache = this.d;
        // Any ExecutionException from e reaches the caller through this method's throws clause.
        return localCache.e(key, localCache.v);
    }

    @Override
    public final ImmutableMap<Object, Object> getAll(Iterable<?> iterable) throws ExecutionException {
        e_2 localCache = this.d;
        CacheLoader<Object, Object> loader = localCache.v;
        AbstractCache.StatsCounter stats = localCache.u;
        Map<Object, Object> result = Maps.<Object, Object>newLinkedHashMap();
        LinkedHashSet<Object> misses = Sets.<Object>newLinkedHashSet();
        Set<Object> expiredOrMissing = misses;
        int hits = 0;
        int misses1 = 0;

        for (Object key : iterable) {
            Object value = localCache.get(key);
            // A repeated key is read again but stored and counted only the first time; the linked
            // map keeps first-seen order, so keys a, b, a with only a present give hits 1 and
            // misses 1.
            if (!result.containsKey(key)) {
                result.put(key, value);
                if (value == null) {
                    misses1++;
                    expiredOrMissing.add(key);
                } else {
                    ++hits;
                }
            }
        }

        try {
            if (!expiredOrMissing.isEmpty()) {
                try {
                    // Every missing key must come back with a non-null value, otherwise
                    // InvalidCacheLoadException ends the whole call.
                    Map<Object, Object> loaded = localCache.h(Collections.<Object>unmodifiableSet(expiredOrMissing), loader);
                    Iterator<Object> missIterator = expiredOrMissing.iterator();
                    while (missIterator.hasNext()) {
                        Object key = missIterator.next();
                        Object value = loaded.get(key);
                        if (value == null) {
                            throw new CacheLoader.InvalidCacheLoadException("loadAll failed to return a value for " + key);
                        }
                        result.put(key, value);
                    }
                } catch (CacheLoader.UnsupportedLoadingOperationException e) {
                    for (Object key : expiredOrMissing) {
                        // Each key loaded singly is taken back out of the miss count, so in the
                        // example above misses ends at 0.
                        --misses1;
                        result.put(key, localCache.e(key, loader));
                    }
                }
            }
            return ImmutableMap.copyOf(result);
        } finally {
            // Recorded in finally, so the counts are reported even when loading throws.
            stats.recordHits(hits);
            stats.recordMisses(misses1);
        }
    }

    @Override
    public final Object getUnchecked(Object key) {
        try {
            return this.get(key);
        } catch (ExecutionException e) {
            // Only the cause is rethrown, so callers see the loader's failure rather than the
            // ExecutionException wrapper.
            throw new UncheckedExecutionException(e.getCause());
        }
    }

    @Override
    public final void refresh(Object key) {
        e_2 localCache = this.d;
        // A null key fails here with NullPointerException before any hashing.
        int hash = localCache.f(Preconditions.checkNotNull(key));
        localCache.i(hash).q(key, hash, localCache.v, false);
    }
}
