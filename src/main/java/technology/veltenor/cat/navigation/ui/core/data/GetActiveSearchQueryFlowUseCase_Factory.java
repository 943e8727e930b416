/*
 * Builds GetActiveSearchQueryFlowUseCase objects over an ActiveSearchQueryRepository, the same
 * repository type used by the clear, get and has active search query factories.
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
public final class GetActiveSearchQueryFlowUseCase_Factory implements Factory<GetActiveSearchQueryFlowUseCase> {
    public final Provider<ActiveSearchQueryRepository> repositoryProvider;

    public GetActiveSearchQueryFlowUseCase_Factory(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A new use case is built on each call, with the repository read from repositoryProvider at
     * that moment; no scope is recorded and nothing is cached here.
     */
    @Override
    public GetActiveSearchQueryFlowUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetActiveSearchQueryFlowUseCase_Factory create(Provider<ActiveSearchQueryRepository> repositoryProvider) {
        return new GetActiveSearchQueryFlowUseCase_Factory(repositoryProvider);
    }

    public static GetActiveSearchQueryFlowUseCase newInstance(ActiveSearchQueryRepository repository) {
        return new GetActiveSearchQueryFlowUseCase(repository);
    }
}
