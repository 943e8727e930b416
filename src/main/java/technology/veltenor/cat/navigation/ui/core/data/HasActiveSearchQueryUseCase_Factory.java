/*
 * Builds HasActiveSearchQueryUseCase objects from an ActiveSearchQueryRepository resolved through
 * repositoryProvider; newInstance is the only place the use case constructor is called.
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
public final class HasActiveSearchQueryUseCase_Factory implements Factory<HasActiveSearchQueryUseCase> {
    public final Provider<ActiveSearchQueryRepository> repositoryProvider;

    public HasActiveSearchQueryUseCase_Factory(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call yields a new use case; its answer can only agree with the other active search
     * query use cases if they all receive the same repository instance from their providers.
     */
    @Override
    public HasActiveSearchQueryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static HasActiveSearchQueryUseCase_Factory create(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        return new HasActiveSearchQueryUseCase_Factory(repositoryProvider);
    }

    public static HasActiveSearchQueryUseCase newInstance(ActiveSearchQueryRepository repository) {
        return new HasActiveSearchQueryUseCase(repository);
    }
}
