/*
 * Binds RoutingRepository for the component. Its scope is recorded as javax.inject.Singleton,
 * though the factory itself holds no instance.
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
 * Turns GarteNo into a RoutingRepository through the module method. Each get() reads the
 * routing provider again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideRoutingRepositoryFactory implements Factory<RoutingRepository> {
  /**
   * Raw provider of the GarteNo routing object. Its type appears only in create() and is restored
   * by the cast in get().
   */
  public final Provider routingProvider;

  public DataModule_Companion_ProvideRoutingRepositoryFactory(
      Provider routingProvider) {
    this.routingProvider = routingProvider;
  }

  @Override
  public RoutingRepository get() {
    // A provider of another type fails here with ClassCastException, not when the factory is
    // built.
    return provideRoutingRepository((GarteNo) routingProvider.get());
  }

  public static DataModule_Companion_ProvideRoutingRepositoryFactory create(
      Provider<GarteNo> routingProvider) {
    return new DataModule_Companion_ProvideRoutingRepositoryFactory(routingProvider);
  }

  /**
   * Static route that skips providers. checkNotNullFromProvides makes a null module result throw
   * NullPointerException instead of reaching callers.
   */
  public static RoutingRepository provideRoutingRepository(GarteNo routing) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideRoutingRepository(routing));
  }
}
