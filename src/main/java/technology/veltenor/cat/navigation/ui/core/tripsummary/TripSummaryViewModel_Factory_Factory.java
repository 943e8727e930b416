/*
 * Builds TripSummaryViewModel.Factory objects for Dagger. The constructor keeps one Provider per
 * dependency. Each get() takes a value from every provider and passes all ten values to
 * newInstance, which calls the Factory constructor with them in the same order. create wraps typed
 * providers into an instance, and newInstance can also be called directly with ready values. The
 * only state is the final provider fields, set once in the constructor.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.weltetro.WelteTro;
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder;
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripSummaryViewModel_Factory_Factory implements Factory<TripSummaryViewModel.Factory> {
  /**
   * Provider fields are raw types; each one's element type is fixed only by create's signature and
   * checked by the casts in get().
   */
  public final Provider routingRepositoryProvider;

  public final Provider stateMapperProvider;

  public final Provider torsaNorMapperProvider;

  public final Provider poiDetailsIntentBuilderProvider;

  public final Provider navigatorProvider;

  public final Provider navigationTabConfigurationProvider;

  public final Provider welteTroProvider;

  public final Provider routeOptionsRepositoryProvider;

  public final Provider routeGuidanceMapperProvider;

  /**
   * Supplies the StateFlow of vehicle lists; get() casts it to a raw StateFlow, so the list
   * element type is not checked at runtime.
   */
  public final Provider vehiclesFlowProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get() runs.
   */
  public TripSummaryViewModel_Factory_Factory(
      Provider routingRepositoryProvider,
      Provider stateMapperProvider,
      Provider torsaNorMapperProvider,
      Provider poiDetailsIntentBuilderProvider,
      Provider navigatorProvider,
      Provider navigationTabConfigurationProvider,
      Provider welteTroProvider,
      Provider routeOptionsRepositoryProvider,
      Provider routeGuidanceMapperProvider,
      Provider vehiclesFlowProvider) {
    this.routingRepositoryProvider = routingRepositoryProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.torsaNorMapperProvider = torsaNorMapperProvider;
    this.poiDetailsIntentBuilderProvider = poiDetailsIntentBuilderProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.welteTroProvider = welteTroProvider;
    this.routeOptionsRepositoryProvider = routeOptionsRepositoryProvider;
    this.routeGuidanceMapperProvider = routeGuidanceMapperProvider;
    this.vehiclesFlowProvider = vehiclesFlowProvider;
  }

  @Override
  public TripSummaryViewModel.Factory get() {
    // Each call takes a value from every provider in parameter order and builds a new Factory;
    // nothing is cached here, so any reuse depends on what the providers return. A provider
    // yielding the wrong type fails here with a ClassCastException.
    return newInstance((RoutingRepository) routingRepositoryProvider.get(), (TripSummaryStateMapper) stateMapperProvider.get(), (TorsaNorMapper) torsaNorMapperProvider.get(), (PoiDetailsIntentBuilder) poiDetailsIntentBuilderProvider.get(), (Navigator) navigatorProvider.get(), (NavigationTabConfiguration) navigationTabConfigurationProvider.get(), (WelteTro) welteTroProvider.get(), (RouteOptionsRepository) routeOptionsRepositoryProvider.get(), (RouteGuidanceMapper) routeGuidanceMapperProvider.get(), (StateFlow) vehiclesFlowProvider.get());
  }

  /**
   * Typed entry point: the generic parameters pin each provider's type, which the raw constructor
   * cannot do.
   */
  public static TripSummaryViewModel_Factory_Factory create(
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<TripSummaryStateMapper> stateMapperProvider,
      Provider<TorsaNorMapper> torsaNorMapperProvider,
      Provider<PoiDetailsIntentBuilder> poiDetailsIntentBuilderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<WelteTro> welteTroProvider,
      Provider<RouteOptionsRepository> routeOptionsRepositoryProvider,
      Provider<RouteGuidanceMapper> routeGuidanceMapperProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider) {
    return new TripSummaryViewModel_Factory_Factory(routingRepositoryProvider, stateMapperProvider, torsaNorMapperProvider, poiDetailsIntentBuilderProvider, navigatorProvider, navigationTabConfigurationProvider, welteTroProvider, routeOptionsRepositoryProvider, routeGuidanceMapperProvider, vehiclesFlowProvider);
  }

  /**
   * Argument order maps one to one onto the TripSummaryViewModel.Factory constructor, and get()
   * passes the provider values in this same order.
   */
  public static TripSummaryViewModel.Factory newInstance(RoutingRepository routingRepository,
      TripSummaryStateMapper stateMapper, TorsaNorMapper torsaNorMapper,
      PoiDetailsIntentBuilder poiDetailsIntentBuilder, Navigator navigator,
      NavigationTabConfiguration navigationTabConfiguration, WelteTro welteTro,
      RouteOptionsRepository routeOptionsRepository, RouteGuidanceMapper routeGuidanceMapper,
      StateFlow<? extends List<Vehicle>> vehiclesFlow) {
    return new TripSummaryViewModel.Factory(routingRepository, stateMapper, torsaNorMapper, poiDetailsIntentBuilder, navigator, navigationTabConfiguration, welteTro, routeOptionsRepository, routeGuidanceMapper, vehiclesFlow);
  }
}
