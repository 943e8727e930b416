/*
 * Wraps a RouteOptionsDataSource in a RouteOptionsRepository by calling
 * DataModule.INSTANCE.provideRouteOptionsRepository. get() resolves the data source provider,
 * passes the value to the static method, and returns what the module built after a null check. The
 * static method also accepts a data source directly, skipping the provider.
 */
package technology.veltenor.cat.navigation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSource;
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideRouteOptionsRepositoryFactory implements Factory<RouteOptionsRepository> {
  /**
   * Final and set once in the constructor; read on every get().
   */
  public final Provider<RouteOptionsDataSource> dataSourceProvider;

  public DataModule_ProvideRouteOptionsRepositoryFactory(
      Provider<RouteOptionsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RouteOptionsRepository get() {
    // The data source is fetched per call, so whether it is the same object across calls follows
    // the scope of its own binding.
    return provideRouteOptionsRepository(dataSourceProvider.get());
  }

  public static DataModule_ProvideRouteOptionsRepositoryFactory create(
      Provider<RouteOptionsDataSource> dataSourceProvider) {
    return new DataModule_ProvideRouteOptionsRepositoryFactory(dataSourceProvider);
  }

  public static RouteOptionsRepository provideRouteOptionsRepository(
      RouteOptionsDataSource dataSource) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRouteOptionsRepository(dataSource));
  }
}
