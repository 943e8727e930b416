/*
 * Builds GetMapPositionStateUseCase objects over a MapPositionStateRepository; get reads
 * repositoryProvider on each call and passes the repository to newInstance.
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
public final class GetMapPositionStateUseCase_Factory implements Factory<GetMapPositionStateUseCase> {
    public final Provider<MapPositionStateRepository> repositoryProvider;

    public GetMapPositionStateUseCase_Factory(Provider<MapPositionStateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * No scope is recorded, so a new use case comes back every time, each holding whatever
     * repository the provider returns at that call; MapSearchInAreaUseCase_Factory consumes these
     * through its own provider.
     */
    @Override
    public GetMapPositionStateUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static GetMapPositionStateUseCase_Factory create(Provider<MapPositionStateRepository> repositoryProvider) {
        return new GetMapPositionStateUseCase_Factory(repositoryProvider);
    }

    public static GetMapPositionStateUseCase newInstance(MapPositionStateRepository repository) {
        return new GetMapPositionStateUseCase(repository);
    }
}
