/*
 * Turns a GarteNo taken from routingProvider into a RoutingRepository through the static
 * DataModule.provideRoutingRepository, with a non-null check on the result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.routing.GarteNo;
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository;

/**
 * The Singleton scope is metadata only; any caching happens outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRoutingRepositoryFactory implements Factory<RoutingRepository> {
  public final Provider<GarteNo> routingProvider;

  public DataModule_ProvideRoutingRepositoryFactory(Provider<GarteNo> routingProvider) {
    this.routingProvider = routingProvider;
  }

  @Override
  public RoutingRepository get() {
    // A GarteNo is requested on each call.
    return provideRoutingRepository(routingProvider.get());
  }

  /**
   * create() and the constructor are equivalent ways to wrap a routing provider.
   */
  public static DataModule_ProvideRoutingRepositoryFactory create(
      Provider<GarteNo> routingProvider) {
    return new DataModule_ProvideRoutingRepositoryFactory(routingProvider);
  }

  public static RoutingRepository provideRoutingRepository(GarteNo routing) {
    // checkNotNullFromProvides throws a NullPointerException if
    // DataModule.provideRoutingRepository yields null.
    return Preconditions.checkNotNullFromProvides(DataModule.provideRoutingRepository(routing));
  }
}
