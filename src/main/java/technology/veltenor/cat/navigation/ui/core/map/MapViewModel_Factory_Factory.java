/*
 * Builds MapViewModel.Factory instances for Dagger from nineteen dependencies. They cover map
 * state mapping, routing, duration formatting, a vehicle list flow, navigation, events, map
 * settings and control, destinations, device location, search, and two tab configurations. The
 * constructor and create() only keep the providers. get() resolves every provider in declaration
 * order and passes the values to newInstance, which calls the MapViewModel.Factory constructor
 * directly. Unlike the module-backed factories above, no null check runs on the result, since a
 * constructor call cannot return null.
 */
package technology.veltenor.cat.navigation.ui.core.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.data.GetActiveSearchQueryFlowUseCase;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase;
import technology.veltenor.cat.navigation.ui.core.data.HasActiveSearchQueryUseCase;
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInAreaUseCase;
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInRadiusUseCase;
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository;
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore;
import technology.veltenor.cat.navigation.ui.core.data.UpdateMapPositionStateUseCase;
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class MapViewModel_Factory_Factory implements Factory<MapViewModel.Factory> {
    // Every provider field is final and set only in the constructor, so the set of dependencies is
    // fixed for the life of this factory.
    public final Provider<MapStateMapper> mapStateMapperProvider;

    public final Provider<RoutingRepository> routingRepositoryProvider;

    public final Provider<RoutingQueryStore> routingQueryStoreProvider;

    public final Provider<DurationFormatter> durationFormatterProvider;

    // Supplies the vehicle list as a StateFlow, which newInstance passes on as vehiclesFlow. The
    // wildcard accepts a flow of any subtype of List of Vehicle.
    public final Provider<StateFlow<? extends List<Vehicle>>> stateFlowProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<EventDispatcher> eventDispatcherProvider;

    public final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

    public final Provider<MapController> mapControllerProvider;

    public final Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider;

    public final Provider<DeviceLocationProvider> deviceLocationProviderProvider;

    // This field and secondTabConfigurationProvider both have type NavigationTabConfiguration, so
    // the compiler cannot catch a swap. They must stay in the twelfth and nineteenth argument
    // slots of newInstance.
    public final Provider<NavigationTabConfiguration> tabConfigurationProvider;

    public final Provider<HasActiveSearchQueryUseCase> hasActiveSearchQueryUseCaseProvider;

    public final Provider<GetActiveSearchQueryFlowUseCase> getActiveSearchQueryFlowUseCaseProvider;

    public final Provider<UpdateMapPositionStateUseCase> updateMapPositionStateUseCaseProvider;

    public final Provider<MapSearchInAreaUseCase> mapSearchInAreaUseCaseProvider;

    public final Provider<MapSearchInRadiusUseCase> mapSearchInRadiusUseCaseProvider;

    public final Provider<SearchResultStore> searchResultStoreProvider;

    // The second NavigationTabConfiguration is resolved last in get(). Whether it yields a
    // different object from tabConfigurationProvider depends only on which provider create()
    // received in that slot.
    public final Provider<NavigationTabConfiguration> secondTabConfigurationProvider;

    // Only assigns fields. Nothing is resolved until get(), so building this factory cannot fail
    // because a dependency is not ready.
    public MapViewModel_Factory_Factory(Provider<MapStateMapper> mapStateMapperProvider,
            Provider<RoutingRepository> routingRepositoryProvider,
            Provider<RoutingQueryStore> routingQueryStoreProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<StateFlow<? extends List<Vehicle>>> stateFlowProvider, Provider<Navigator> navigatorProvider,
            Provider<EventDispatcher> eventDispatcherProvider,
            Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
            Provider<MapController> mapControllerProvider,
            Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
            Provider<DeviceLocationProvider> deviceLocationProviderProvider,
            Provider<NavigationTabConfiguration> tabConfigurationProvider,
            Provider<HasActiveSearchQueryUseCase> hasActiveSearchQueryUseCaseProvider,
            Provider<GetActiveSearchQueryFlowUseCase> getActiveSearchQueryFlowUseCaseProvider,
            Provider<UpdateMapPositionStateUseCase> updateMapPositionStateUseCaseProvider,
            Provider<MapSearchInAreaUseCase> mapSearchInAreaUseCaseProvider,
            Provider<MapSearchInRadiusUseCase> mapSearchInRadiusUseCaseProvider,
            Provider<SearchResultStore> searchResultStoreProvider,
            Provider<NavigationTabConfiguration> secondTabConfigurationProvider) {
        this.mapStateMapperProvider = mapStateMapperProvider;
        this.routingRepositoryProvider = routingRepositoryProvider;
        this.routingQueryStoreProvider = routingQueryStoreProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.stateFlowProvider = stateFlowProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
        this.mapControllerProvider = mapControllerProvider;
        this.getAllDestinationsUseCaseProvider = getAllDestinationsUseCaseProvider;
        this.deviceLocationProviderProvider = deviceLocationProviderProvider;
        this.tabConfigurationProvider = tabConfigurationProvider;
        this.hasActiveSearchQueryUseCaseProvider = hasActiveSearchQueryUseCaseProvider;
        this.getActiveSearchQueryFlowUseCaseProvider = getActiveSearchQueryFlowUseCaseProvider;
        this.updateMapPositionStateUseCaseProvider = updateMapPositionStateUseCaseProvider;
        this.mapSearchInAreaUseCaseProvider = mapSearchInAreaUseCaseProvider;
        this.mapSearchInRadiusUseCaseProvider = mapSearchInRadiusUseCaseProvider;
        this.searchResultStoreProvider = searchResultStoreProvider;
        this.secondTabConfigurationProvider = secondTabConfigurationProvider;
    }

    // Returns a new MapViewModel.Factory on every call, not a cached one. A holder that needs a
    // single instance must keep the result itself.
    @Override
    public MapViewModel.Factory get() {
        // Each call resolves all nineteen providers left to right, so two results share a
        // dependency only if that dependency's provider returns the same object. An exception from
        // any provider stops the call before MapViewModel.Factory is built.
        return newInstance(mapStateMapperProvider.get(), routingRepositoryProvider.get(), routingQueryStoreProvider.get(), durationFormatterProvider.get(), stateFlowProvider.get(), navigatorProvider.get(), eventDispatcherProvider.get(), mapSettingsRepositoryProvider.get(), mapControllerProvider.get(), getAllDestinationsUseCaseProvider.get(), deviceLocationProviderProvider.get(), tabConfigurationProvider.get(), hasActiveSearchQueryUseCaseProvider.get(), getActiveSearchQueryFlowUseCaseProvider.get(), updateMapPositionStateUseCaseProvider.get(), mapSearchInAreaUseCaseProvider.get(), mapSearchInRadiusUseCaseProvider.get(), searchResultStoreProvider.get(), secondTabConfigurationProvider.get());
    }

    public static MapViewModel_Factory_Factory create(
            Provider<MapStateMapper> mapStateMapperProvider,
            Provider<RoutingRepository> routingRepositoryProvider,
            Provider<RoutingQueryStore> routingQueryStoreProvider,
            Provider<DurationFormatter> durationFormatterProvider,
            Provider<StateFlow<? extends List<Vehicle>>> stateFlowProvider,
            Provider<Navigator> navigatorProvider,
            Provider<EventDispatcher> eventDispatcherProvider,
            Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
            Provider<MapController> mapControllerProvider,
            Provider<GetAllDestinationsUseCase> getAllDestinationsUseCaseProvider,
            Provider<DeviceLocationProvider> deviceLocationProviderProvider,
            Provider<NavigationTabConfiguration> tabConfigurationProvider,
            Provider<HasActiveSearchQueryUseCase> hasActiveSearchQueryUseCaseProvider,
            Provider<GetActiveSearchQueryFlowUseCase> getActiveSearchQueryFlowUseCaseProvider,
            Provider<UpdateMapPositionStateUseCase> updateMapPositionStateUseCaseProvider,
            Provider<MapSearchInAreaUseCase> mapSearchInAreaUseCaseProvider,
            Provider<MapSearchInRadiusUseCase> mapSearchInRadiusUseCaseProvider,
            Provider<SearchResultStore> searchResultStoreProvider,
            Provider<NavigationTabConfiguration> secondTabConfigurationProvider) {
        // Takes the same providers in the same order as the constructor and only wraps them.
        return new MapViewModel_Factory_Factory(mapStateMapperProvider, routingRepositoryProvider, routingQueryStoreProvider, durationFormatterProvider, stateFlowProvider, navigatorProvider, eventDispatcherProvider, mapSettingsRepositoryProvider, mapControllerProvider, getAllDestinationsUseCaseProvider, deviceLocationProviderProvider, tabConfigurationProvider, hasActiveSearchQueryUseCaseProvider, getActiveSearchQueryFlowUseCaseProvider, updateMapPositionStateUseCaseProvider, mapSearchInAreaUseCaseProvider, mapSearchInRadiusUseCaseProvider, searchResultStoreProvider, secondTabConfigurationProvider);
    }

    // Lets callers build MapViewModel.Factory from ready instances without providers. The
    // parameter vehiclesFlow receives what stateFlowProvider supplies in get().
    public static MapViewModel.Factory newInstance(MapStateMapper mapStateMapper,
            RoutingRepository routingRepository, RoutingQueryStore routingQueryStore,
            DurationFormatter durationFormatter, StateFlow<? extends List<Vehicle>> vehiclesFlow,
            Navigator navigator, EventDispatcher eventDispatcher,
            MapSettingsRepository mapSettingsRepository, MapController mapController,
            GetAllDestinationsUseCase getAllDestinationsUseCase,
            DeviceLocationProvider deviceLocationProvider,
            NavigationTabConfiguration navigationTabConfiguration,
            HasActiveSearchQueryUseCase hasActiveSearchQueryUseCase,
            GetActiveSearchQueryFlowUseCase getActiveSearchQueryFlowUseCase,
            UpdateMapPositionStateUseCase updateMapPositionStateUseCase,
            MapSearchInAreaUseCase mapSearchInAreaUseCase,
            MapSearchInRadiusUseCase mapSearchInRadiusUseCase, SearchResultStore searchResultStore,
            NavigationTabConfiguration secondTabConfiguration) {
        // Direct constructor call with no null check. The argument order must follow
        // MapViewModel.Factory's constructor, in which two parameters share the
        // NavigationTabConfiguration type.
        return new MapViewModel.Factory(mapStateMapper, routingRepository, routingQueryStore, durationFormatter, vehiclesFlow, navigator, eventDispatcher, mapSettingsRepository, mapController, getAllDestinationsUseCase, deviceLocationProvider, navigationTabConfiguration, hasActiveSearchQueryUseCase, getActiveSearchQueryFlowUseCase, updateMapPositionStateUseCase, mapSearchInAreaUseCase, mapSearchInRadiusUseCase, searchResultStore, secondTabConfiguration);
    }
}
