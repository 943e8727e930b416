/*
 * Adapts a Callable into a cache loader whose load ignores the key and returns whatever the
 * callable produces on each call.
 */
package app.cache3;

import com.google.common.cache.CacheLoader;

import java.util.concurrent.Callable;

public final class CallableCacheLoader extends CacheLoader<Object, Object> {
    public final Callable callable;

    public CallableCacheLoader(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object load(Object ignored) throws Exception {
        return callable.call();
    }
}
