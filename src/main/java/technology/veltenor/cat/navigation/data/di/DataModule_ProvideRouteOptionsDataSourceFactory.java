/*
 * Assembles a RouteOptionsDataSource from a Preferences DataStore and a NavigationTabConfiguration
 * through DataModule.INSTANCE. create() captures both providers. get() resolves the DataStore
 * first and the configuration second, then the static method calls the module and null-checks its
 * result. The output is the input type of DataModule_ProvideRouteOptionsRepositoryFactory.
 */
package technology.veltenor.cat.navigation.data.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSource;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideRouteOptionsDataSourceFactory implements Factory<RouteOptionsDataSource> {
  /**
   * Resolved on every get(), before the configuration.
   */
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * The same configuration type that DataModule_ProvideTorvoRioOperatorsFactory takes; it is
   * resolved after the DataStore.
   */
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DataModule_ProvideRouteOptionsDataSourceFactory(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RouteOptionsDataSource get() {
    // Argument order matches the static method's parameters. Because the two types differ,
    // swapping the providers would not compile.
    return provideRouteOptionsDataSource(dataStoreProvider.get(), configurationProvider.get());
  }

  public static DataModule_ProvideRouteOptionsDataSourceFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    // Stores the providers without calling them, so nothing is resolved until get().
    return new DataModule_ProvideRouteOptionsDataSourceFactory(dataStoreProvider, configurationProvider);
  }

  public static RouteOptionsDataSource provideRouteOptionsDataSource(
      DataStore<Preferences> dataStore, NavigationTabConfiguration configuration) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRouteOptionsDataSource(dataStore, configuration));
  }
}
