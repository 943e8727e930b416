/*
 * Adapts a javax.inject Provider to the Firebase sessions Dagger Provider interface by forwarding
 * each get() call to the wrapped provider.
 */
package injection;

import com.google.firebase.sessions.dagger.internal.Provider;

public final class ProviderAdapter implements Provider {
    public final javax.inject.Provider delegate;

    public ProviderAdapter(javax.inject.Provider javaxProvider) {
        this.delegate = javaxProvider;
    }

    @Override // com.google.firebase.sessions.dagger.internal.Provider
    public final Object get() {
        return delegate.get();
    }
}
