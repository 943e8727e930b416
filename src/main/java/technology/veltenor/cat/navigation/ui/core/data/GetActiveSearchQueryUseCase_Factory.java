/*
 * Builds GetActiveSearchQueryUseCase objects; get resolves the ActiveSearchQueryRepository from
 * repositoryProvider and passes it to newInstance.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActiveSearchQueryUseCase_Factory implements Factory<GetActiveSearchQueryUseCase> {
    public final Provider<ActiveSearchQueryRepository> repositoryProvider;

    public GetActiveSearchQueryUseCase_Factory(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * No scope is recorded, so every call creates a new use case; MapSearchInAreaUseCase_Factory
     * takes one of these through its own provider, so each area search use case gets a fresh one
     * unless that provider caches.
     */
    @Override
    public GetActiveSearchQueryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetActiveSearchQueryUseCase_Factory create(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        return new GetActiveSearchQueryUseCase_Factory(repositoryProvider);
    }

    public static GetActiveSearchQueryUseCase newInstance(ActiveSearchQueryRepository repository) {
        return new GetActiveSearchQueryUseCase(repository);
    }
}
