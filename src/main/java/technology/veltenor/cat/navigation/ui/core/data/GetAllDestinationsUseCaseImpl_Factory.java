/*
 * Wraps a WelteTro from memoryProvider in a GetAllDestinationsUseCaseImpl; get reads the provider
 * and newInstance calls the constructor.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.weltetro.WelteTro;

/**
 * Unscoped: every call creates a new GetAllDestinationsUseCaseImpl over whatever WelteTro
 * the provider returns.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetAllDestinationsUseCaseImpl_Factory implements Factory<GetAllDestinationsUseCaseImpl> {
    public final Provider<WelteTro> memoryProvider;

    public GetAllDestinationsUseCaseImpl_Factory(Provider<WelteTro> memoryProvider) {
        this.memoryProvider = memoryProvider;
    }

    /**
     * The WelteTro is read at call time, so each use case holds whatever memory object the
     * provider currently supplies; both favorites factories receive the same WelteTro type through
     * their own providers.
     */
    @Override
    public GetAllDestinationsUseCaseImpl get() {
        return newInstance(this.memoryProvider.get());
    }

    public static GetAllDestinationsUseCaseImpl_Factory create(Provider<WelteTro> memoryProvider) {
        return new GetAllDestinationsUseCaseImpl_Factory(memoryProvider);
    }

    public static GetAllDestinationsUseCaseImpl newInstance(WelteTro memory) {
        return new GetAllDestinationsUseCaseImpl(memory);
    }
}
