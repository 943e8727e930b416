/*
 * Supplies the GarteNo binding from RoutingModule.INSTANCE, built from the tab configuration and a
 * ktor HttpClient. The component calls create() with the two providers, and get() resolves them
 * and hands them to the static provideGarteNo, which turns a null module result into a
 * NullPointerException.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import technology.veltenor.cat.navigation.routing.GarteNo;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

/**
 * Singleton scope is recorded for the component. On its own, this factory would create a new
 * GarteNo on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutingModule_ProvideGarteNoFactory implements Factory<GarteNo> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  /**
   * The HttpClient is supplied from the graph rather than built here, so whichever client the
   * graph binds is the one that reaches provideGarteNo.
   */
  public final Provider<HttpClient> httpClientProvider;

  public RoutingModule_ProvideGarteNoFactory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<HttpClient> httpClientProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public GarteNo get() {
    return provideGarteNo(navigationTabConfigurationProvider.get(), httpClientProvider.get());
  }

  public static RoutingModule_ProvideGarteNoFactory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<HttpClient> httpClientProvider) {
    return new RoutingModule_ProvideGarteNoFactory(navigationTabConfigurationProvider, httpClientProvider);
  }

  public static GarteNo provideGarteNo(
      NavigationTabConfiguration navigationTabConfiguration, HttpClient httpClient) {
    // Callable directly with instances, bypassing the providers, when both dependencies are
    // already held.
    return Preconditions.checkNotNullFromProvides(RoutingModule.INSTANCE.provideGarteNo(navigationTabConfiguration, httpClient));
  }
}
