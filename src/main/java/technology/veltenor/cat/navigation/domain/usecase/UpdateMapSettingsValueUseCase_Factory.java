/*
 * Creates UpdateMapSettingsValueUseCase objects for Dagger, each built around a
 * MapSettingsRepository. create() stores the provider. get() asks it for a repository on every
 * call and forwards the result to newInstance(), the one place the use case constructor runs.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMapSettingsValueUseCase_Factory implements Factory<UpdateMapSettingsValueUseCase> {
  public final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

  public UpdateMapSettingsValueUseCase_Factory(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
  }

  @Override
  public UpdateMapSettingsValueUseCase get() {
    // Whether successive use cases share a repository depends only on what the provider returns;
    // this factory caches neither the repository nor the use case.
    return newInstance(mapSettingsRepositoryProvider.get());
  }

  public static UpdateMapSettingsValueUseCase_Factory create(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    return new UpdateMapSettingsValueUseCase_Factory(mapSettingsRepositoryProvider);
  }

  public static UpdateMapSettingsValueUseCase newInstance(
      MapSettingsRepository mapSettingsRepository) {
    return new UpdateMapSettingsValueUseCase(mapSettingsRepository);
  }
}
