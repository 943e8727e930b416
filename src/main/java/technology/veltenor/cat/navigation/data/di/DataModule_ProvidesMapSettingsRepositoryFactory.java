/*
 * Turns a MapSettingsDataSource into a MapSettingsRepository using
 * DataModule.INSTANCE.providesMapSettingsRepository. Its input is the type
 * DataModule_ProvideMapSettingsDataStoreFactory yields, so map settings run from DataStore to data
 * source to repository. get() pulls the data source, and the static method null-checks the
 * module's result.
 */
package technology.veltenor.cat.navigation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSource;
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvidesMapSettingsRepositoryFactory implements Factory<MapSettingsRepository> {
  /**
   * Read on every get(); the factory stores nothing else.
   */
  public final Provider<MapSettingsDataSource> dataSourceProvider;

  public DataModule_ProvidesMapSettingsRepositoryFactory(
      Provider<MapSettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MapSettingsRepository get() {
    // Resolves the data source at call time, not at construction.
    return providesMapSettingsRepository(dataSourceProvider.get());
  }

  public static DataModule_ProvidesMapSettingsRepositoryFactory create(
      Provider<MapSettingsDataSource> dataSourceProvider) {
    return new DataModule_ProvidesMapSettingsRepositoryFactory(dataSourceProvider);
  }

  public static MapSettingsRepository providesMapSettingsRepository(
      MapSettingsDataSource dataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesMapSettingsRepository(dataSource));
  }
}
