/*
 * Supplies PoiDetailsViewModel.Factory objects to Dagger. The constructor, or the static create,
 * stores seventeen providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the PoiDetailsViewModel.Factory constructor. Only the providers are
 * kept, not their values, so nothing is resolved until get() runs, and each get() builds a fresh
 * PoiDetailsViewModel.Factory. The seventeen values travel purely by position, so the parameter
 * order must match across the constructor, create, get and newInstance.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails;

import veltenor.charging.evrovex.sdk.EvroVexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration;
import technology.veltenor.cat.navigation.ui.core.data.AddFavoriteUseCase;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.GetFullPoiDetailsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.EvroVexConnectorDetailsStorage;
import technology.veltenor.cat.navigation.ui.core.data.RemoveFromFavoritesUseCase;
import technology.veltenor.cat.navigation.ui.core.data.SaveStartSoCUseCase;
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder;
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher;

/**
 * The class is final, and its only state is the seventeen provider references fixed at
 * construction, so one instance can serve any number of get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PoiDetailsViewModel_Factory_Factory implements Factory<PoiDetailsViewModel.Factory> {
  public final Provider<GetFullPoiDetailsUseCase> fullPoiDetailsUseCaseProvider;

  public final Provider<PoiDetailsStateMapper> stateMapperProvider;

  public final Provider<RoutingQueryStore> routingQueryStoreProvider;

  public final Provider<PoiDetailsIntentBuilder> intentBuilderProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public final Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  public final Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider;

  // The wildcard accepts a provider of a StateFlow whose value is any List subtype of Vehicle.
  // SendPoiToVehicleUseCase_Factory takes the same type, so both can be given the vehicle list
  // from one source.
  public final Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider;

  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public final Provider<EvroVexSdk> evroVexSdkProvider;

  public final Provider<DeviceLocationProvider> deviceLocationProviderProvider;

  public final Provider<EventDispatcher> eventDispatcherProvider;

  public final Provider<ChargerReservationConfiguration> chargerReservationConfigurationProvider;

  public final Provider<EvroVexConnectorDetailsStorage> connectorDetailsStorageProvider;

  public final Provider<SaveStartSoCUseCase> saveStartSoCUseCaseProvider;

  // SendPoiToVehicleUseCase_Factory in this package builds this type from its own providers, so it
  // is one kind of provider that fits here.
  public final Provider<SendPoiToVehicleUseCase> sendPoiToVehicleUseCaseProvider;

  // Stores each provider without calling it or checking it for null. A null provider only surfaces
  // as a NullPointerException when get() reaches it.
  public PoiDetailsViewModel_Factory_Factory(
      Provider<GetFullPoiDetailsUseCase> fullPoiDetailsUseCaseProvider,
      Provider<PoiDetailsStateMapper> stateMapperProvider,
      Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<PoiDetailsIntentBuilder> intentBuilderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<EvroVexSdk> evroVexSdkProvider,
      Provider<DeviceLocationProvider> deviceLocationProviderProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ChargerReservationConfiguration> chargerReservationConfigurationProvider,
      Provider<EvroVexConnectorDetailsStorage> connectorDetailsStorageProvider,
      Provider<SaveStartSoCUseCase> saveStartSoCUseCaseProvider,
      Provider<SendPoiToVehicleUseCase> sendPoiToVehicleUseCaseProvider) {
    // The assignments mirror the parameter list one to one. Every field is final, so each must be
    // set here and none can change afterwards.
    this.fullPoiDetailsUseCaseProvider = fullPoiDetailsUseCaseProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.routingQueryStoreProvider = routingQueryStoreProvider;
    this.intentBuilderProvider = intentBuilderProvider;
    this.navigatorProvider = navigatorProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
    this.vehiclesFlowProvider = vehiclesFlowProvider;
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.evroVexSdkProvider = evroVexSdkProvider;
    this.deviceLocationProviderProvider = deviceLocationProviderProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.chargerReservationConfigurationProvider = chargerReservationConfigurationProvider;
    this.connectorDetailsStorageProvider = connectorDetailsStorageProvider;
    this.saveStartSoCUseCaseProvider = saveStartSoCUseCaseProvider;
    this.sendPoiToVehicleUseCaseProvider = sendPoiToVehicleUseCaseProvider;
  }

  // Each call resolves all seventeen dependencies anew and returns a new
  // PoiDetailsViewModel.Factory. Whether the dependencies themselves are shared between calls
  // depends solely on the providers that were passed in.
  @Override
  public PoiDetailsViewModel.Factory get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one throws, the later ones are never called and no factory is built.
    return newInstance(fullPoiDetailsUseCaseProvider.get(), stateMapperProvider.get(), routingQueryStoreProvider.get(), intentBuilderProvider.get(), navigatorProvider.get(), addFavoriteUseCaseProvider.get(), removeFromFavoritesUseCaseProvider.get(), getAllDestinationsUseCaseProvider.get(), vehiclesFlowProvider.get(), navigationTabConfigurationProvider.get(), evroVexSdkProvider.get(), deviceLocationProviderProvider.get(), eventDispatcherProvider.get(), chargerReservationConfigurationProvider.get(), connectorDetailsStorageProvider.get(), saveStartSoCUseCaseProvider.get(), sendPoiToVehicleUseCaseProvider.get());
  }

  // Does nothing beyond calling the constructor with the same seventeen providers in the same
  // order. Like the constructor, it neither resolves nor validates them.
  public static PoiDetailsViewModel_Factory_Factory create(
      Provider<GetFullPoiDetailsUseCase> fullPoiDetailsUseCaseProvider,
      Provider<PoiDetailsStateMapper> stateMapperProvider,
      Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<PoiDetailsIntentBuilder> intentBuilderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<EvroVexSdk> evroVexSdkProvider,
      Provider<DeviceLocationProvider> deviceLocationProviderProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<ChargerReservationConfiguration> chargerReservationConfigurationProvider,
      Provider<EvroVexConnectorDetailsStorage> connectorDetailsStorageProvider,
      Provider<SaveStartSoCUseCase> saveStartSoCUseCaseProvider,
      Provider<SendPoiToVehicleUseCase> sendPoiToVehicleUseCaseProvider) {
    // Returns a new wrapper on every call and keeps no cache, so two calls with the same providers
    // give two distinct but equivalent factories.
    return new PoiDetailsViewModel_Factory_Factory(fullPoiDetailsUseCaseProvider, stateMapperProvider, routingQueryStoreProvider, intentBuilderProvider, navigatorProvider, addFavoriteUseCaseProvider, removeFromFavoritesUseCaseProvider, getAllDestinationsUseCaseProvider, vehiclesFlowProvider, navigationTabConfigurationProvider, evroVexSdkProvider, deviceLocationProviderProvider, eventDispatcherProvider, chargerReservationConfigurationProvider, connectorDetailsStorageProvider, saveStartSoCUseCaseProvider, sendPoiToVehicleUseCaseProvider);
  }

  // Builds a PoiDetailsViewModel.Factory from values already in hand, skipping the providers.
  // get() funnels through here, so a change to the PoiDetailsViewModel.Factory constructor needs
  // matching edits to this signature, the fields, the constructor, create and get().
  public static PoiDetailsViewModel.Factory newInstance(
      GetFullPoiDetailsUseCase fullPoiDetailsUseCase, PoiDetailsStateMapper stateMapper,
      RoutingQueryStore routingQueryStore, PoiDetailsIntentBuilder intentBuilder,
      Navigator navigator, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFromFavoritesUseCase removeFromFavoritesUseCase,
      GetAllDestinationsUseCase getAllDestinationsUseCase, StateFlow<? extends List<Vehicle>> vehiclesFlow,
      NavigationTabConfiguration navigationTabConfiguration, EvroVexSdk evroVexSdk,
      DeviceLocationProvider deviceLocationProvider, EventDispatcher eventDispatcher,
      ChargerReservationConfiguration chargerReservationConfiguration,
      EvroVexConnectorDetailsStorage connectorDetailsStorage,
      SaveStartSoCUseCase saveStartSoCUseCase, SendPoiToVehicleUseCase sendPoiToVehicleUseCase) {
    // No value is checked or copied here. Each one, including a null, is handed to the
    // PoiDetailsViewModel.Factory constructor exactly as received.
    return new PoiDetailsViewModel.Factory(fullPoiDetailsUseCase, stateMapper, routingQueryStore, intentBuilder, navigator, addFavoriteUseCase, removeFromFavoritesUseCase, getAllDestinationsUseCase, vehiclesFlow, navigationTabConfiguration, evroVexSdk, deviceLocationProvider, eventDispatcher, chargerReservationConfiguration, connectorDetailsStorage, saveStartSoCUseCase, sendPoiToVehicleUseCase);
  }
}
