/*
 * Adapts MainViewModel_Factory to the MainViewModel.Factory interface: create forwards the
 * caller's SavedStateHandle to the delegate's get. The two static methods each wrap one new
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package technology.veltenor.cat.navigation.ui.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MainViewModel_Factory_Impl implements MainViewModel.Factory {
    public final MainViewModel_Factory delegateFactory;

    public MainViewModel_Factory_Impl(MainViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<MainViewModel.Factory> createFactoryProvider(MainViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
    }

    @Override
    public MainViewModel create(SavedStateHandle handle) {
        return this.delegateFactory.get(handle);
    }

    /**
     * Gives the same result as createFactoryProvider, typed as a javax.inject.Provider.
     */
    public static javax.inject.Provider<MainViewModel.Factory> create(MainViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
    }
}
