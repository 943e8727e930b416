/*
 * Builds GetMapPositionStateFlowUseCase objects over a MapPositionStateRepository taken from
 * repositoryProvider; get reads the provider and newInstance calls the constructor.
 */
package technology.veltenor.cat.navigation.ui.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetMapPositionStateFlowUseCase_Factory implements Factory<GetMapPositionStateFlowUseCase> {
    public final Provider<MapPositionStateRepository> repositoryProvider;

    public GetMapPositionStateFlowUseCase_Factory(Provider<MapPositionStateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Unscoped, so each call returns a new use case; it works on the same map position state as
     * GetMapPositionStateUseCase only if both factories receive a provider that returns one
     * repository.
     */
    @Override
    public GetMapPositionStateFlowUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetMapPositionStateFlowUseCase_Factory create(Provider<MapPositionStateRepository> repositoryProvider) {
        return new GetMapPositionStateFlowUseCase_Factory(repositoryProvider);
    }

    public static GetMapPositionStateFlowUseCase newInstance(MapPositionStateRepository repository) {
        return new GetMapPositionStateFlowUseCase(repository);
    }
}
