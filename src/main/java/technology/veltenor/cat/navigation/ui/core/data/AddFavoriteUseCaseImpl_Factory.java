/*
 * Creates AddFavoriteUseCaseImpl from a WelteTro and a GetAllDestinationsUseCase, both pulled from
 * providers on each get; no scope is recorded, so every call returns a new use case.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.weltetro.WelteTro;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddFavoriteUseCaseImpl_Factory implements Factory<AddFavoriteUseCaseImpl> {
    public final Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider;
    public final Provider<WelteTro> memoryProvider;

    /**
     * Provider order is WelteTro first, then the destinations use case; create and newInstance
     * keep this order.
     */
    public AddFavoriteUseCaseImpl_Factory(Provider<WelteTro> memoryProvider, Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider) {
        this.memoryProvider = memoryProvider;
        this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    }

    @Override
    public AddFavoriteUseCaseImpl get() {
        // Both dependencies are fetched at call time, so the objects inside each new use case are
        // whatever the two providers return at that moment, not values captured when the factory
        // was built.
        return newInstance(this.memoryProvider.get(), this.getAllDestinationsUseCaseProvider.get());
    }

    public static AddFavoriteUseCaseImpl_Factory create(Provider<WelteTro> memoryProvider, Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider) {
        return new AddFavoriteUseCaseImpl_Factory(memoryProvider, getAllDestinationsUseCaseProvider);
    }

    public static AddFavoriteUseCaseImpl newInstance(WelteTro memory, GetAllDestinationsUseCase getAllDestinationsUseCase) {
        return new AddFavoriteUseCaseImpl(memory, getAllDestinationsUseCase);
    }
}
