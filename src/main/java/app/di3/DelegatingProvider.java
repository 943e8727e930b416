package app.di3;

import dagger.internal.Provider;

/**
 * A {@link Provider} that delegates to a {@code javax.inject.Provider}.
 */
public final class DelegatingProvider implements Provider {
    public final javax.inject.Provider delegate;

    public DelegatingProvider(javax.inject.Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Forwards each call without caching; a null delegate fails here rather than at
        // construction.
        return delegate.get();
    }
}
