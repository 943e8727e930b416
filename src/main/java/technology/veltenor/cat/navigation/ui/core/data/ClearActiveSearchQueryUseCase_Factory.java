/*
 * Produces ClearActiveSearchQueryUseCase objects wired to an ActiveSearchQueryRepository; get asks
 * repositoryProvider for the repository and passes it to newInstance, which is the only
 * constructor call.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ClearActiveSearchQueryUseCase_Factory implements Factory<ClearActiveSearchQueryUseCase> {
    public final Provider<ActiveSearchQueryRepository> repositoryProvider;

    public ClearActiveSearchQueryUseCase_Factory(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * No scope is recorded, so each call returns a new use case; whether it clears the same
     * repository state as the other active search query use cases depends on repositoryProvider
     * returning a shared repository.
     */
    @Override
    public ClearActiveSearchQueryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static ClearActiveSearchQueryUseCase_Factory create(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        return new ClearActiveSearchQueryUseCase_Factory(repositoryProvider);
    }

    public static ClearActiveSearchQueryUseCase newInstance(ActiveSearchQueryRepository repository) {
        return new ClearActiveSearchQueryUseCase(repository);
    }
}
