/*
 * Supplies RouteSummaryViewModel.Factory objects. Seven providers are stored at construction or
 * through create, and each get() resolves all of them in declaration order and passes the values
 * to newInstance, which calls the RouteSummaryViewModel.Factory constructor. It follows the same
 * provider-then-newInstance path as PoiDetailsViewModel_Factory_Factory, and both take
 * RoutingQueryStore, NavigationTabConfiguration and Navigator providers. Values travel by
 * position, so the parameter order must stay identical in the constructor, create, get and
 * newInstance.
 */
package technology.veltenor.cat.navigation.ui.core.routesummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository;
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;
import technology.veltenor.cat.navigation.ui.core.utils.RoutingQueryMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteSummaryViewModel_Factory_Factory implements Factory<RouteSummaryViewModel.Factory> {
  public final Provider<RoutingQueryStore> routingQueryStoreProvider;

  public final Provider<RoutingRepository> routingRepositoryProvider;

  public final Provider<RouteOptionsRepository> routeOptionsRepositoryProvider;

  public final Provider<TorvoRioOperatorsRepository> torvoRioOperatorsRepositoryProvider;

  public final Provider<RoutingQueryMapper> routingQueryMapperProvider;

  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public final Provider<Navigator> navigatorProvider;

  // No provider is called or null-checked here, so a missing dependency only fails when get()
  // dereferences it.
  public RouteSummaryViewModel_Factory_Factory(Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<RouteOptionsRepository> routeOptionsRepositoryProvider,
      Provider<TorvoRioOperatorsRepository> torvoRioOperatorsRepositoryProvider,
      Provider<RoutingQueryMapper> routingQueryMapperProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<Navigator> navigatorProvider) {
    this.routingQueryStoreProvider = routingQueryStoreProvider;
    this.routingRepositoryProvider = routingRepositoryProvider;
    this.routeOptionsRepositoryProvider = routeOptionsRepositoryProvider;
    this.torvoRioOperatorsRepositoryProvider = torvoRioOperatorsRepositoryProvider;
    this.routingQueryMapperProvider = routingQueryMapperProvider;
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Returns a fresh RouteSummaryViewModel.Factory on each call. Whether the repositories and the
  // store behind it are shared across calls rests with the providers passed in, not with this
  // class.
  @Override
  public RouteSummaryViewModel.Factory get() {
    // If any provider throws, evaluation stops at that argument, so later providers are not asked
    // and no factory results.
    return newInstance(routingQueryStoreProvider.get(), routingRepositoryProvider.get(), routeOptionsRepositoryProvider.get(), torvoRioOperatorsRepositoryProvider.get(), routingQueryMapperProvider.get(), navigationTabConfigurationProvider.get(), navigatorProvider.get());
  }

  // Behaves like the constructor: it does no resolution and no caching, and returns a new instance
  // on each call.
  public static RouteSummaryViewModel_Factory_Factory create(
      Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<RouteOptionsRepository> routeOptionsRepositoryProvider,
      Provider<TorvoRioOperatorsRepository> torvoRioOperatorsRepositoryProvider,
      Provider<RoutingQueryMapper> routingQueryMapperProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<Navigator> navigatorProvider) {
    return new RouteSummaryViewModel_Factory_Factory(routingQueryStoreProvider, routingRepositoryProvider, routeOptionsRepositoryProvider, torvoRioOperatorsRepositoryProvider, routingQueryMapperProvider, navigationTabConfigurationProvider, navigatorProvider);
  }

  // Direct construction path for callers that already hold the seven values. It adds no checks, so
  // nulls reach the RouteSummaryViewModel.Factory constructor unchanged.
  public static RouteSummaryViewModel.Factory newInstance(RoutingQueryStore routingQueryStore,
      RoutingRepository routingRepository, RouteOptionsRepository routeOptionsRepository,
      TorvoRioOperatorsRepository torvoRioOperatorsRepository,
      RoutingQueryMapper routingQueryMapper, NavigationTabConfiguration navigationTabConfiguration,
      Navigator navigator) {
    return new RouteSummaryViewModel.Factory(routingQueryStore, routingRepository, routeOptionsRepository, torvoRioOperatorsRepository, routingQueryMapper, navigationTabConfiguration, navigator);
  }
}
