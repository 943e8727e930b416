/*
 * Builds a RoutingQueryRepository over a RoutingQueryStore via
 * DataModule.INSTANCE.providesRoutingQueryRepository. RoutingQueryStore_Factory builds that store
 * with no arguments, so this chain needs no DataStore or Context. get() resolves the store, and
 * the static method null-checks the result.
 */
package technology.veltenor.cat.navigation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;
import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvidesRoutingQueryRepositoryFactory implements Factory<RoutingQueryRepository> {
  /**
   * Resolved on each get(). Whether every repository sees one store depends on the scope of the
   * store's binding.
   */
  public final Provider<RoutingQueryStore> storeProvider;

  public DataModule_ProvidesRoutingQueryRepositoryFactory(Provider<RoutingQueryStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RoutingQueryRepository get() {
    // Passes the freshly resolved store straight to the static provide method.
    return providesRoutingQueryRepository(storeProvider.get());
  }

  public static DataModule_ProvidesRoutingQueryRepositoryFactory create(
      Provider<RoutingQueryStore> storeProvider) {
    return new DataModule_ProvidesRoutingQueryRepositoryFactory(storeProvider);
  }

  public static RoutingQueryRepository providesRoutingQueryRepository(RoutingQueryStore store) {
    // A null repository from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesRoutingQueryRepository(store));
  }
}
