/*
 * Creates RemoveFromFavoritesUseCaseImpl from a WelteTro and a GetAllDestinationsUseCase, matching
 * AddFavoriteUseCaseImpl_Factory in dependencies, parameter order and lack of recorded scope.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.weltetro.WelteTro;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RemoveFromFavoritesUseCaseImpl_Factory implements Factory<RemoveFromFavoritesUseCaseImpl> {
    public final Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider;
    public final Provider<WelteTro> memoryProvider;

    /**
     * Provider order is WelteTro first, then the destinations use case; create and newInstance
     * keep the same order, while the fields are declared the other way round.
     */
    public RemoveFromFavoritesUseCaseImpl_Factory(Provider<WelteTro> memoryProvider, Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider) {
        this.memoryProvider = memoryProvider;
        this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    }

    @Override
    public RemoveFromFavoritesUseCaseImpl get() {
        // Both providers are read again on every call. Whether memory is shared with the add
        // favorite use case depends on the supplied WelteTro provider.
        return newInstance(this.memoryProvider.get(), this.getAllDestinationsUseCaseProvider.get());
    }

    public static RemoveFromFavoritesUseCaseImpl_Factory create(Provider<WelteTro> memoryProvider, Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider) {
        return new RemoveFromFavoritesUseCaseImpl_Factory(memoryProvider, getAllDestinationsUseCaseProvider);
    }

    /**
     * Callers holding both dependencies can build the use case directly here, skipping the
     * providers entirely.
     */
    public static RemoveFromFavoritesUseCaseImpl newInstance(WelteTro memory, GetAllDestinationsUseCase getAllDestinationsUseCase) {
        return new RemoveFromFavoritesUseCaseImpl(memory, getAllDestinationsUseCase);
    }
}
