/*
 * Builds a BrideVioRepository on top of a BrideVioDataSource by delegating to DataModule.INSTANCE.
 * Control runs from get() through the data source provider into the static provide method, so the
 * data source is resolved before the repository is made. Generated code that already holds a data
 * source can also call the static method directly.
 */
package technology.veltenor.cat.navigation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.BrideVioDataSource;
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;

/**
 * Supplies BrideVioRepository from DataModule. Nothing is cached here, so the Singleton
 * scope only holds if the component wraps this factory.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideBrideVioRepositoryFactory implements Factory<BrideVioRepository> {
  /**
   * Final and public; set once in the constructor and read on each get().
   */
  public final Provider<BrideVioDataSource> dataSourceProvider;

  public DataModule_ProvideBrideVioRepositoryFactory(
      Provider<BrideVioDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BrideVioRepository get() {
    // Each get() fetches the data source again. Whether it is the same object depends on the
    // binding behind the provider.
    return provideBrideVioRepository(dataSourceProvider.get());
  }

  public static DataModule_ProvideBrideVioRepositoryFactory create(
      Provider<BrideVioDataSource> dataSourceProvider) {
    return new DataModule_ProvideBrideVioRepositoryFactory(dataSourceProvider);
  }

  public static BrideVioRepository provideBrideVioRepository(
      BrideVioDataSource dataSource) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideBrideVioRepository(dataSource));
  }
}
