/*
 * Supplies UpdateMapPositionStateUseCase instances, each wrapping the MapPositionStateRepository
 * the provider returns at that moment. get() reads the provider again on every call and builds a
 * new use case.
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
public final class UpdateMapPositionStateUseCase_Factory implements Factory<UpdateMapPositionStateUseCase> {
  public final Provider repositoryProvider;

  public UpdateMapPositionStateUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMapPositionStateUseCase get() {
    // The raw provider is not type-checked when the factory is built. A provider yielding another
    // type only fails here, with ClassCastException.
    return newInstance((MapPositionStateRepository) repositoryProvider.get());
  }

  public static UpdateMapPositionStateUseCase_Factory create(
      Provider<MapPositionStateRepository> repositoryProvider) {
    return new UpdateMapPositionStateUseCase_Factory(repositoryProvider);
  }

  public static UpdateMapPositionStateUseCase newInstance(MapPositionStateRepository repository) {
    return new UpdateMapPositionStateUseCase(repository);
  }
}
