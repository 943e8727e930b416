/*
 * Collects the inputs for the routing UI component through chained setters, then build() checks
 * the four required ones and fills a new NavigationCoreUiComponentImpl with providers in
 * dependency order. Context and tab configuration feed data stores and repositories, those feed
 * use cases and mappers, and those feed one factory provider per view model. Providers wrapped in
 * DoubleCheck create their object once and then return it, so repositories, stores, formatters and
 * the navigator are shared within one component. The sixteen view-model factories end in a
 * class-keyed map given to the component's view-model factory provider. Setters may run in any
 * order before build(), and each build() call yields a separate component with its own cached
 * instances.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import android.content.Context;

import app.time.NavigationCoreUiComponentImpl;

import veltenor.charging.evrovex.sdk.EvroVexSdk;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore_Factory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideBrideVioDataSourceFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideBrideVioRepositoryFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideChargingOperatorsDataSourceFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideChargingOperatorsRepositoryFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideTorvoRioOperatorsFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideMapSettingsDataStoreFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvidePreferencesDataStoreFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideRouteOptionsDataSourceFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvideRouteOptionsRepositoryFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvidesMapSettingsRepositoryFactory;
import technology.veltenor.cat.navigation.data.di.DataModule_ProvidesRoutingQueryRepositoryFactory;
import technology.veltenor.cat.navigation.domain.di.DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory;
import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetDefaultRouteOptionsFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetMapSettingsFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetRouteOptionsFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetRoutingTimeUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetSelectedVehicleFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.ResetBrideVioUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.ResetPreferredTorvoRioOperatorsUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.SaveTorvoRioOperatorsUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.SaveRouteOptionsUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.ToggleChargingFilterValueForUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateBrideVioPreferredListUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateChargingPowerTypeInChargingFilterUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingQueryUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingTimeUseCase_Factory;
import technology.veltenor.cat.navigation.presentation.di.DaggerViewModelFactory_Factory;
import technology.veltenor.cat.navigation.presentation.di.MapperModule_ProvideBrideVioUiStateMapperFactory;
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsPreferAvoidUiStateMapper_Factory;
import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsSelectionUiStateMapper_Factory;
import technology.veltenor.cat.navigation.presentation.mapper.DateAndTimeEditUiStateMapper_Factory;
import technology.veltenor.cat.navigation.presentation.mapper.MapSettingsUiStateMapper_Factory;
import technology.veltenor.cat.navigation.presentation.mapper.RouteOptionsUiStateMapper_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.EvroVexPoiDetailsViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.EvroVexPoiDetailsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel;
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.MainViewModel;
import technology.veltenor.cat.navigation.ui.core.MainViewModel_Factory;
import technology.veltenor.cat.navigation.ui.core.MainViewModel_Factory_Impl;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration;
import technology.veltenor.cat.navigation.ui.core.data.ActiveSearchQueryInMemoryDataSource_Factory;
import technology.veltenor.cat.navigation.ui.core.data.ActiveSearchQueryRepository_Factory;
import technology.veltenor.cat.navigation.ui.core.data.AddFavoriteUseCaseImpl_Factory;
import technology.veltenor.cat.navigation.ui.core.data.ClearSearchResultsUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.GetActiveSearchQueryFlowUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.GetActiveSearchQueryUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCaseImpl_Factory;
import technology.veltenor.cat.navigation.ui.core.data.GetMapPositionStateUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.HasActiveSearchQueryUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.MapPositionStateRepository_Factory;
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInAreaUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInRadiusUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.EvroVexConnectorDetailsStorage_Factory;
import technology.veltenor.cat.navigation.ui.core.data.RemoveFromFavoritesUseCaseImpl_Factory;
import technology.veltenor.cat.navigation.ui.core.data.UpdateMapPositionStateUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel;
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel;
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel;
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel_Factory_Factory;

/**
 * Builds the routing UI component. Context, tab configuration, vehicles flow and HTTP client are
 * required. The EvroVex SDK and charger reservation configuration may stay null. The fields
 * are read only when build() runs, so a later setter call replaces the earlier value.
 */
public final class RoutingCoreUiComponentBuilder implements RoutingCoreUiComponent.Builder {
  /**
   * Set only through context(), which rejects null, so it stays null only if context() was never
   * called; build() then fails its requirement check.
   */
  public Context context;

  /**
   * Tab configuration passed to nearly every module factory in build(); it is required, and a null
   * argument to configuration() throws at once instead of waiting for build().
   */
  public NavigationTabConfiguration navigationTabConfiguration;

  /**
   * Raw StateFlow of vehicles; build() wraps it once and hands the same provider to the main,
   * search, map, trip summary, POI details and routing-query consumers.
   */
  public StateFlow stateFlow;

  /**
   * HTTP client handed to the operator, routing and destination providers; it must be non-null
   * before build() runs.
   */
  public HttpClient httpClientInstance;

  /**
   * Optional SDK; unlike the four required fields it may stay null through build() and is then
   * provided as null.
   */
  public EvroVexSdk evroVexSdkInstance;

  /**
   * Optional reservation settings, read by build() only for the POI details mapper and view model.
   */
  public ChargerReservationConfiguration chargerReservationConfigurationInstance;

  @Override
  public final RoutingCoreUiComponent.Builder context(Context context) {
    // Preconditions.checkNotNull throws NullPointerException here for a null context, so the error
    // surfaces at the setter call rather than in build().
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public final RoutingCoreUiComponent.Builder configuration(NavigationTabConfiguration tabConfiguration) {
    // Same eager null rejection as context(); returning this allows chained setter calls in any
    // order.
    this.navigationTabConfiguration = Preconditions.checkNotNull(tabConfiguration);
    return this;
  }

  @Override
  public final RoutingCoreUiComponent.Builder vehiclesFlow(StateFlow vehicles) {
    // The flow is stored as is and not collected here, so its current vehicle value is read only
    // later by whatever consumes the provider.
    this.stateFlow = Preconditions.checkNotNull(vehicles);
    return this;
  }

  @Override
  public final RoutingCoreUiComponent.Builder httpClient(HttpClient httpClient) {
    // Eager null rejection; the client is later shared by every provider built from
    // httpClientProvider.
    this.httpClientInstance = Preconditions.checkNotNull(httpClient);
    return this;
  }

  @Override
  public final RoutingCoreUiComponent.Builder evroVexSdk(EvroVexSdk evroVexSdk) {
    // No null check, so passing null clears an earlier value; build() then wraps it with
    // createNullable instead of create.
    this.evroVexSdkInstance = evroVexSdk;
    return this;
  }

  @Override
  public final RoutingCoreUiComponent.Builder chargerReservationConfig(
      ChargerReservationConfiguration chargerReservationConfig) {
    // Accepts null for the same reason as evroVexSdk; build() has no requirement check for it.
    this.chargerReservationConfigurationInstance = chargerReservationConfig;
    return this;
  }

  /**
   * Runs the requirement checks, snapshots the fields, and assigns every provider field before the
   * component is returned, so no caller sees a partly wired component.
   */
  @Override
  public final RoutingCoreUiComponent build() {
    // checkBuilderRequirement throws IllegalStateException when a required field is still null;
    // the four checks run before anything is constructed, so a missing input creates no providers.
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(this.navigationTabConfiguration, NavigationTabConfiguration.class);
    Preconditions.checkBuilderRequirement(this.stateFlow, StateFlow.class);
    Preconditions.checkBuilderRequirement(this.httpClientInstance, HttpClient.class);
    // Copies the fields into locals so the whole wiring below reads one consistent set of values
    // taken after the checks passed.
    Context contextValue = context;
    NavigationTabConfiguration configurationValue = this.navigationTabConfiguration;
    StateFlow vehiclesFlowValue = this.stateFlow;
    HttpClient httpClientValue = this.httpClientInstance;
    EvroVexSdk evroVexSdkValue = this.evroVexSdkInstance;
    ChargerReservationConfiguration chargerReservationConfigValue = this.chargerReservationConfigurationInstance;
    // The component starts empty; every provider field it needs is assigned below, and the order
    // matters because each factory captures the field value current when its create() call runs.
    NavigationCoreUiComponentImpl component = new NavigationCoreUiComponentImpl();
    // Assignments nest from the innermost argument outward: context is wrapped first, then the
    // cached preferences data store, the cached map settings data store, the cached repository,
    // and last the uncached flow use case.
    component.getMapSettingsFlowUseCaseProvider = GetMapSettingsFlowUseCase_Factory.create(component.mapSettingsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesMapSettingsRepositoryFactory.create(component.mapSettingsDataStoreProvider = DoubleCheck.provider(DataModule_ProvideMapSettingsDataStoreFactory.create(component.preferencesDataStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferencesDataStoreFactory.create(component.contextProvider = InstanceFactory.create(contextValue))))))));
    // Reuses the cached repository assigned just above, so the update use case and the flow use
    // case act on the same repository instance.
    UpdateMapSettingsValueUseCase_Factory updateMapSettingsValueUseCaseFactory = component.updateMapSettingsValueUseCaseProvider = UpdateMapSettingsValueUseCase_Factory.create(component.mapSettingsRepositoryProvider);
    // The UI state mapper factory is not wrapped in DoubleCheck, so each view model built by this
    // factory receives a fresh mapper.
    component.mapSettingsViewModelFactoryProvider = MapSettingsViewModel_Factory_Factory.create(component.getMapSettingsFlowUseCaseProvider, updateMapSettingsValueUseCaseFactory, MapSettingsUiStateMapper_Factory.create());
    // Reads the preferences data store cached above, so charging operator data shares that one
    // store with map settings, route options and the filter data.
    component.chargingOperatorsDataSourceProvider = DoubleCheck.provider(DataModule_ProvideChargingOperatorsDataSourceFactory.create(component.preferencesDataStoreProvider));
    // InstanceFactory.create rejects null, which cannot happen here because build() already
    // checked the configuration.
    component.navigationTabConfigurationProvider = InstanceFactory.create(configurationValue);
    Factory httpClientFactory = component.httpClientProvider = InstanceFactory.create(httpClientValue);
    // Remote operator source built from configuration and HTTP client and cached, so every
    // consumer of this provider gets one instance per component.
    Provider torvoRioOperatorsProvider = component.torvoRioOperatorsProvider = DoubleCheck.provider(DataModule_ProvideTorvoRioOperatorsFactory.create(component.navigationTabConfigurationProvider,
        httpClientFactory));
    // The cached charging operators repository combines the local data source with the remote
    // operator provider; the route summary view model later receives this same repository.
    component.getTorvoRioOperatorsUseCaseProvider = GetTorvoRioOperatorsUseCase_Factory.create(component.chargingOperatorsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideChargingOperatorsRepositoryFactory.create(component.chargingOperatorsDataSourceProvider,
        torvoRioOperatorsProvider)));
    // Route options data source needs both the shared preferences store and the tab configuration;
    // the cached repository on top is also read by the POI intent builder, start SoC saving, trip
    // summary and route summary.
    component.getRouteOptionsFlowUseCaseProvider = GetRouteOptionsFlowUseCase_Factory.create(component.routeOptionsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRouteOptionsRepositoryFactory.create(component.routeOptionsDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRouteOptionsDataSourceFactory.create(component.preferencesDataStoreProvider,
        component.navigationTabConfigurationProvider)))));
    // Kept in a local so the same factory object also reaches the operators save use case on the
    // next line and the route options view model later.
    SaveRouteOptionsUseCase_Factory saveRouteOptionsUseCaseFactory = component.saveRouteOptionsUseCaseProvider = SaveRouteOptionsUseCase_Factory.create(component.routeOptionsRepositoryProvider);
    // Saving operators is wired to read current route options and write them back through the save
    // use case, so it depends on the route options repository as well as the operators repository.
    component.saveTorvoRioOperatorsUseCaseProvider = SaveTorvoRioOperatorsUseCase_Factory.create(component.chargingOperatorsRepositoryProvider, component.getRouteOptionsFlowUseCaseProvider, saveRouteOptionsUseCaseFactory);
    component.sendTorvoRioOperatorsFeedbackUseCaseProvider = DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory.create(component.navigationTabConfigurationProvider);
    // The prefer/avoid view-model factory receives the read, save and feedback use cases plus a
    // new mapper factory.
    component.torvoRioOperatorsPreferAvoidViewModelFactoryProvider = TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory.create(component.getTorvoRioOperatorsUseCaseProvider, component.saveTorvoRioOperatorsUseCaseProvider,
        TorvoRioOperatorsPreferAvoidUiStateMapper_Factory.create(), component.sendTorvoRioOperatorsFeedbackUseCaseProvider);
    // Wraps the plain get-operators use case; both the selection view model and the filter view
    // model below receive this same use case factory.
    component.getTorvoRioOperatorsForSelectionFlowUseCaseProvider = GetTorvoRioOperatorsForSelectionFlowUseCase_Factory.create(component.getTorvoRioOperatorsUseCaseProvider);
    // The filter data source and repository are created and cached here; this repository then
    // backs six use cases in this method and is also passed straight to the search view model.
    component.resetPreferredTorvoRioOperatorsUseCaseProvider = ResetPreferredTorvoRioOperatorsUseCase_Factory.create(component.brideVioRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBrideVioRepositoryFactory.create(component.brideVioDataSourceProvider = DoubleCheck.provider(DataModule_ProvideBrideVioDataSourceFactory.create(component.preferencesDataStoreProvider)))));
    component.getBrideVioFlowUseCaseProvider = GetBrideVioFlowUseCase_Factory.create(component.brideVioRepositoryProvider);
    // Held only in a local, so no other view model in this component receives this update use
    // case.
    UpdateBrideVioPreferredListUseCase_Factory updateBrideVioPreferredListUseCaseFactory = UpdateBrideVioPreferredListUseCase_Factory.create(component.brideVioRepositoryProvider);
    component.torvoRioOperatorsSelectionViewModelFactoryProvider = TorvoRioOperatorsSelectionViewModel_Factory_Factory.create(component.getTorvoRioOperatorsForSelectionFlowUseCaseProvider, component.resetPreferredTorvoRioOperatorsUseCaseProvider, component.getBrideVioFlowUseCaseProvider, updateBrideVioPreferredListUseCaseFactory,
        TorvoRioOperatorsSelectionUiStateMapper_Factory.create());
    component.updateChargingPowerTypeInChargingFilterUseCaseProvider = UpdateChargingPowerTypeInChargingFilterUseCase_Factory.create(component.brideVioRepositoryProvider);
    component.resetBrideVioUseCaseProvider = ResetBrideVioUseCase_Factory.create(component.brideVioRepositoryProvider);
    component.toggleChargingFilterValueForUseCaseProvider = ToggleChargingFilterValueForUseCase_Factory.create(component.brideVioRepositoryProvider);
    // Units formatter is built from the configuration and cached; the charging power formatter is
    // stacked on it, and the duration and distance formatters below reuse the same units
    // formatter.
    Provider chargingPowerFormatterProvider = component.chargingPowerFormatterProvider = DoubleCheck.provider(DomainModule_ProvideChargingPowerFormatterFactory.create(component.unitsFormatterProvider = DoubleCheck.provider(DomainModule_ProvideUnitsFormatterFactory.create(component.navigationTabConfigurationProvider))));
    // Not cached, so each filter view model gets a mapper built from the configuration and the
    // shared charging power formatter.
    MapperModule_ProvideBrideVioUiStateMapperFactory brideVioUiStateMapperFactory = MapperModule_ProvideBrideVioUiStateMapperFactory.create(component.navigationTabConfigurationProvider,
        chargingPowerFormatterProvider);
    component.brideVioViewModelFactoryProvider = BrideVioViewModel_Factory_Factory.create(component.getBrideVioFlowUseCaseProvider, component.updateChargingPowerTypeInChargingFilterUseCaseProvider, component.resetBrideVioUseCaseProvider, component.toggleChargingFilterValueForUseCaseProvider, component.getTorvoRioOperatorsForSelectionFlowUseCaseProvider, brideVioUiStateMapperFactory);
    // The routing query store takes no inputs and is cached; the repository wraps it, while trip
    // edit, search, POI details, map and route summary view models receive the store directly, so
    // all see the same query state.
    component.getRoutingTimeUseCaseProvider = GetRoutingTimeUseCase_Factory.create(component.routingQueryRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesRoutingQueryRepositoryFactory.create(component.routingQueryStoreProvider = DoubleCheck.provider(RoutingQueryStore_Factory.create()))));
    // Uses the same cached repository as the routing time reader, so an update is visible to it
    // through that shared repository.
    component.updateRoutingTimeUseCaseProvider = UpdateRoutingTimeUseCase_Factory.create(component.routingQueryRepositoryProvider);
    // The date/time formatter needs context and configuration and is cached; trip edit, POI
    // details and trip summary mappers share it.
    DateAndTimeEditUiStateMapper_Factory dateAndTimeEditUiStateMapperFactory = DateAndTimeEditUiStateMapper_Factory.create(component.dateTimeFormatterProvider = DoubleCheck.provider(DomainModule_ProvideDateTimeFormatterFactory.create(component.contextProvider,
        component.navigationTabConfigurationProvider)));
    component.dateAndTimeEditViewModelFactoryProvider = DateAndTimeEditViewModel_Factory_Factory.create(component.getRoutingTimeUseCaseProvider, component.updateRoutingTimeUseCaseProvider, dateAndTimeEditUiStateMapperFactory);
    // One cached navigator per component, handed to most screen view models so navigation requests
    // go through a single object.
    component.navigatorProvider = DoubleCheck.provider(DomainModule_ProvideNavigatorFactory.create());
    component.updateRoutingQueryUseCaseProvider = UpdateRoutingQueryUseCase_Factory.create(component.routingQueryRepositoryProvider);
    // The vehicles flow becomes a provider that returns the builder's flow on every call.
    Factory vehiclesFlowFactory = component.vehiclesFlowProvider = InstanceFactory.create(vehiclesFlowValue);
    // MainViewModel_Factory holds the providers, and the Impl wraps it into a provider of the
    // factory type stored in the view-model map.
    component.mainViewModelFactoryProvider = MainViewModel_Factory_Impl.createFactoryProvider(MainViewModel_Factory.create(component.navigatorProvider, component.updateRoutingQueryUseCaseProvider, vehiclesFlowFactory, component.updateMapSettingsValueUseCaseProvider));
    // The routing repository wraps a cached client built from configuration and the HTTP client;
    // trip edit, trip summary, map and route summary share it.
    component.routingRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRoutingRepositoryFactory.create(component.garteNoProvider = DoubleCheck.provider(RoutingModule_ProvideGarteNoFactory.create(component.navigationTabConfigurationProvider,
        component.httpClientProvider))));
    // The address resolver uses the configuration and context and is cached for the trip edit, POI
    // details and trip summary mappers.
    component.addressResolverProvider = DoubleCheck.provider(RoutingModule_ProvideGarteNoAddressResolverFactory.create(component.navigationTabConfigurationProvider, component.contextProvider));
    component.durationFormatterProvider = DoubleCheck.provider(DomainModule_ProvideDurationFormatterFactory.create(component.unitsFormatterProvider));
    // Distance formatting depends on the shared units formatter and the configuration; it is kept
    // in a local and a field because both are read later.
    Provider distanceFormatterProvider = component.distanceFormatterProvider = DoubleCheck.provider(DomainModule_ProvideDistanceFormatterFactory.create(component.unitsFormatterProvider, component.navigationTabConfigurationProvider));
    // Cached mapper combining address, duration, distance and date/time formatting for the trip
    // edit view model.
    Provider tripEditUiStateMapperProvider = component.tripEditUiStateMapperProvider = DoubleCheck.provider(ViewModelModule_Companion_ProvideTripEditUiStateMapperFactory.create(component.navigationTabConfigurationProvider,
        component.addressResolverProvider, component.durationFormatterProvider, distanceFormatterProvider, component.dateTimeFormatterProvider));
    component.tripEditViewModelFactoryProvider = TripEditViewModel_Factory_Factory.create(component.navigationTabConfigurationProvider, component.routingQueryStoreProvider, component.routingRepositoryProvider, component.navigatorProvider, tripEditUiStateMapperProvider, component.dateTimeFormatterProvider);
    // The selected-vehicle use case is derived from the vehicles flow; the default route options
    // use case is built on it, and route options and EvroVex POI details view models reuse it.
    component.getDefaultRouteOptionsFlowUseCaseProvider = GetDefaultRouteOptionsFlowUseCase_Factory.create(component.getSelectedVehicleFlowUseCaseProvider = GetSelectedVehicleFlowUseCase_Factory.create(component.vehiclesFlowProvider));
    RouteOptionsUiStateMapper_Factory routeOptionsUiStateMapperFactory = RouteOptionsUiStateMapper_Factory.create(component.navigationTabConfigurationProvider);
    // Route options view model gets stored options, default options for the selected vehicle, the
    // vehicle itself and the save use case.
    component.routeOptionsViewModelFactoryProvider = RouteOptionsViewModel_Factory_Factory.create(component.getRouteOptionsFlowUseCaseProvider, component.getDefaultRouteOptionsFlowUseCaseProvider, component.getSelectedVehicleFlowUseCaseProvider, component.saveRouteOptionsUseCaseProvider, routeOptionsUiStateMapperFactory);
    // Search API, device location and the search result store are each cached, so regular,
    // full-screen and map searches share them.
    component.searchApiProvider = DoubleCheck.provider(SearchModule_ProvideSearchApiFactory.create(component.navigationTabConfigurationProvider));
    component.deviceLocationProviderProvider = DoubleCheck.provider(MapModule_ProvideDeviceLocationProviderFactory.create(component.contextProvider));
    component.searchResultStoreProvider = DoubleCheck.provider(DataModule_Companion_ProvideSearchResultStoreFactory.create());
    Provider priceFormatterProvider = component.priceFormatterProvider = DoubleCheck.provider(DomainModule_ProvidePriceFormatterFactory.create(component.navigationTabConfigurationProvider));
    // Response transformer is not cached, so each search use case built from it gets its own
    // transformer instance.
    DataModule_Companion_ProvideSearchResponseTransformerFactory searchResponseTransformerFactory = component.searchResponseTransformerProvider = DataModule_Companion_ProvideSearchResponseTransformerFactory.create(component.distanceFormatterProvider,
        component.chargingPowerFormatterProvider, priceFormatterProvider, component.vehiclesFlowProvider, component.navigationTabConfigurationProvider);
    // Regular and full-screen search take the same API, location provider and result store, so
    // results both write land in one store.
    component.searchUseCaseProvider = DoubleCheck.provider(DataModule_Companion_ProvideSearchUseCaseFactory.create(component.searchApiProvider, component.deviceLocationProviderProvider, component.searchResultStoreProvider,
        searchResponseTransformerFactory));
    component.fullScreenSearchUseCaseProvider = DoubleCheck.provider(DataModule_Companion_ProvideFullScreenSearchUseCaseFactory.create(component.searchApiProvider, component.deviceLocationProviderProvider,
        component.searchResultStoreProvider, component.searchResponseTransformerProvider));
    component.eventDispatcherProvider = DoubleCheck.provider(DomainModule_ProvideEventDispatcherFactory.create());
    // The map controller is built from the vehicles flow and cached; the search and map view
    // models share it.
    component.mapControllerProvider = DoubleCheck.provider(MapModule_ProvideMapControllerFactory.create(component.vehiclesFlowProvider));
    // This in-memory query holder is cached, so the search view model and the active-search-query
    // repository below read and write the same state.
    component.activeSearchQueryInMemoryDataSourceProvider = DoubleCheck.provider(ActiveSearchQueryInMemoryDataSource_Factory.create());
    component.searchInputUiStateMapperProvider = DoubleCheck.provider(SearchModule_ProvidesSearchInputUiStateMapperFactory.create(component.navigationTabConfigurationProvider));
    component.searchFiltersUiStateMapperProvider = DoubleCheck.provider(SearchModule_ProvidesSearchFiltersUiStateMapperFactory.create(component.navigationTabConfigurationProvider));
    Provider showWelteTroSectionUiStateMapperProvider = component.showWelteTroSectionUiStateMapperProvider = DoubleCheck.provider(SearchModule_ProvidesShowWelteTroSectionUiStateMapperFactory.create(component.navigationTabConfigurationProvider));
    // The search view model receives fourteen providers, including the filter repository and the
    // shared result store used by map search.
    component.searchViewModelFactoryProvider = SearchViewModel_Factory_Factory.create(component.routingQueryStoreProvider, component.searchUseCaseProvider, component.fullScreenSearchUseCaseProvider, component.navigationTabConfigurationProvider, component.vehiclesFlowProvider, component.navigatorProvider, component.eventDispatcherProvider, component.brideVioRepositoryProvider, component.mapControllerProvider, component.activeSearchQueryInMemoryDataSourceProvider,
        component.searchResultStoreProvider, component.searchInputUiStateMapperProvider, component.searchFiltersUiStateMapperProvider, showWelteTroSectionUiStateMapperProvider);
    // The destination-search mapper needs configuration and the shared distance formatter.
    component.searchWelteTroUiStateMapperProvider = DoubleCheck.provider(SearchModule_ProvidesSearchWelteTroUiStateMapperFactory.create(component.navigationTabConfigurationProvider, component.distanceFormatterProvider));
    // welteTroProvider is assigned in this nested call. Lines 245, 253, 254, 257, 267,
    // 297 and 299 read it afterwards.
    Provider getAllDestinationsUseCaseProvider = component.getAllDestinationsUseCaseProvider = DoubleCheck.provider(GetAllDestinationsUseCaseImpl_Factory.create(component.welteTroProvider = DoubleCheck.provider(DataModule_Companion_ProvideWelteTroFactory.create(component.httpClientProvider,
        component.navigationTabConfigurationProvider))));
    // Reads welteTroProvider, which the preceding statement assigned inside its nested call, so
    // this factory depends on that statement running first.
    component.searchWelteTroViewModelFactoryProvider = SearchWelteTroViewModel_Factory_Factory.create(component.searchWelteTroUiStateMapperProvider, getAllDestinationsUseCaseProvider, component.welteTroProvider, component.navigatorProvider, component.deviceLocationProviderProvider, component.navigationTabConfigurationProvider);
    // Full POI details combine the search API, saved destinations and the shared result store, and
    // are cached.
    component.fullPoiDetailsUseCaseProvider = DoubleCheck.provider(DataModule_Companion_ProvideFullPoiDetailsUseCaseFactory.create(component.searchApiProvider, component.getAllDestinationsUseCaseProvider,
        component.searchResultStoreProvider));
    // Yields null when evroVexSdk was never set. The POI details mapper, the POI details view
    // model and the EvroVex POI details view model receive it and must cope without it.
    component.evroVexSdkProvider = InstanceFactory.createNullable(evroVexSdkValue);
    // createNullable accepts null, so when no reservation configuration was set, this provider
    // returns null to the POI details mapper and view model.
    Factory chargerReservationConfigurationFactory = component.chargerReservationConfigurationProvider = InstanceFactory.createNullable(chargerReservationConfigValue);
    // The POI details state mapper gathers ten providers, including the two nullable ones, and is
    // cached.
    component.poiDetailsStateMapperProvider = DoubleCheck.provider(PoiDetailsModule_ProvidesPoiDetailsStateMapperFactory.create(component.distanceFormatterProvider, component.priceFormatterProvider, component.dateTimeFormatterProvider,
        component.durationFormatterProvider, component.chargingPowerFormatterProvider, component.addressResolverProvider, component.navigationTabConfigurationProvider, component.evroVexSdkProvider, component.deviceLocationProviderProvider, chargerReservationConfigurationFactory));
    // The intent builder reads route options through the shared repository and uses context; it is
    // cached for the POI details and trip summary view models.
    component.poiDetailsIntentBuilderProvider = DoubleCheck.provider(PoiDetailsModule_ProvidesPoiDetailsIntentBuilderFactory.create(component.contextProvider, component.routeOptionsRepositoryProvider));
    // Adding and removing favourites both use the same destination provider and destinations use
    // case, so both act on one source.
    component.addFavoriteUseCaseProvider = DoubleCheck.provider(AddFavoriteUseCaseImpl_Factory.create(component.welteTroProvider, component.getAllDestinationsUseCaseProvider));
    component.removeFromFavoritesUseCaseProvider = DoubleCheck.provider(RemoveFromFavoritesUseCaseImpl_Factory.create(component.welteTroProvider, component.getAllDestinationsUseCaseProvider));
    // One cached storage shared by the POI details view model at 259 and the EvroVex view
    // model at 300.
    component.evroVexConnectorDetailsStorageProvider = DoubleCheck.provider(EvroVexConnectorDetailsStorage_Factory.create());
    // Saving the start state of charge writes through the shared route options repository.
    component.saveStartSoCUseCaseProvider = DoubleCheck.provider(DataModule_Companion_ProvideSaveStartSoCUseCaseFactory.create(component.routeOptionsRepositoryProvider));
    // Not cached; it sends a POI using configuration, the current vehicles flow and the
    // destination provider.
    PoiDetailsModule_ProvidesSendPoiToVehicleUseCaseFactory sendPoiToVehicleUseCaseFactory = PoiDetailsModule_ProvidesSendPoiToVehicleUseCaseFactory.create(component.navigationTabConfigurationProvider,
        component.vehiclesFlowProvider, component.welteTroProvider);
    // The POI details view model takes seventeen providers, among them the nullable SDK and
    // reservation configuration and the shared connector details storage.
    component.poiDetailsViewModelFactoryProvider = PoiDetailsViewModel_Factory_Factory.create(component.fullPoiDetailsUseCaseProvider, component.poiDetailsStateMapperProvider, component.routingQueryStoreProvider, component.poiDetailsIntentBuilderProvider, component.navigatorProvider, component.addFavoriteUseCaseProvider, component.removeFromFavoritesUseCaseProvider, component.getAllDestinationsUseCaseProvider, component.vehiclesFlowProvider,
        component.navigationTabConfigurationProvider, component.evroVexSdkProvider, component.deviceLocationProviderProvider, component.eventDispatcherProvider, component.chargerReservationConfigurationProvider, component.evroVexConnectorDetailsStorageProvider, component.saveStartSoCUseCaseProvider, sendPoiToVehicleUseCaseFactory);
    // The segment mapper is cached and given to the trip summary mapper on the next statement, so
    // both use one segment mapper.
    Provider segmentStateMapperProvider = component.segmentStateMapperProvider = DoubleCheck.provider(TripSummaryModule_ProvideSegmentStateMapperFactory.create(component.addressResolverProvider,
        component.durationFormatterProvider, component.distanceFormatterProvider, component.dateTimeFormatterProvider, component.chargingPowerFormatterProvider));
    component.tripSummaryStateMapperProvider = DoubleCheck.provider(TripSummaryModule_ProvidesTripSummaryStateMapperFactory.create(component.navigationTabConfigurationProvider, segmentStateMapperProvider,
        component.durationFormatterProvider, component.distanceFormatterProvider, component.dateTimeFormatterProvider));
    component.torsaNorMapperProvider = DoubleCheck.provider(TripSummaryModule_ProvideTorsaNorMapperFactory.create(component.addressResolverProvider, component.navigationTabConfigurationProvider));
    // The route guidance mapper is built from the configuration only and cached for the trip
    // summary view model.
    Provider routeGuidanceMapperProvider = component.routeGuidanceMapperProvider = DoubleCheck.provider(DataModule_Companion_ProvideRouteGuidanceMapperFactory.create(component.navigationTabConfigurationProvider));
    // Trip summary receives routing, mapping, intent, navigation, destination and route options
    // providers plus the vehicles flow.
    component.tripSummaryViewModelFactoryProvider = TripSummaryViewModel_Factory_Factory.create(component.routingRepositoryProvider, component.tripSummaryStateMapperProvider, component.torsaNorMapperProvider, component.poiDetailsIntentBuilderProvider, component.navigatorProvider, component.navigationTabConfigurationProvider, component.welteTroProvider, component.routeOptionsRepositoryProvider,
        routeGuidanceMapperProvider, component.vehiclesFlowProvider);
    // The map state mapper formats prices with the shared price formatter.
    component.mapStateMapperProvider = DoubleCheck.provider(MapModule_ProvideMapStateMapperFactory.create(component.priceFormatterProvider, component.navigationTabConfigurationProvider));
    // The active search query repository is cached over the shared in-memory holder; three query
    // use cases are built from it here and below.
    component.hasActiveSearchQueryUseCaseProvider = HasActiveSearchQueryUseCase_Factory.create(component.activeSearchQueryRepositoryProvider = DoubleCheck.provider(ActiveSearchQueryRepository_Factory.create(component.activeSearchQueryInMemoryDataSourceProvider)));
    component.getActiveSearchQueryFlowUseCaseProvider = GetActiveSearchQueryFlowUseCase_Factory.create(component.activeSearchQueryRepositoryProvider);
    // The map position repository is a plain factory, so it is rebuilt on each request, but its
    // in-memory source is cached and therefore shared by every copy.
    component.updateMapPositionStateUseCaseProvider = UpdateMapPositionStateUseCase_Factory.create(component.mapPositionStateRepositoryProvider = MapPositionStateRepository_Factory.create(component.mapPositionStateInMemoryDataSourceProvider = DoubleCheck.provider(MapModule_ProvideMapPositionStateInMemoryDataSourceFactory.create())));
    component.getMapPositionStateUseCaseProvider = GetMapPositionStateUseCase_Factory.create(component.mapPositionStateRepositoryProvider);
    component.getActiveSearchQueryUseCaseProvider = GetActiveSearchQueryUseCase_Factory.create(component.activeSearchQueryRepositoryProvider);
    // Map search is not cached, unlike regular and full-screen search, yet it uses the same API,
    // location, result store and transformer providers.
    component.mapSearchUseCaseProvider = DataModule_Companion_ProvideMapSearchUseCaseFactory.create(component.searchApiProvider, component.deviceLocationProviderProvider, component.searchResultStoreProvider, component.searchResponseTransformerProvider);
    ClearSearchResultsUseCase_Factory clearSearchResultsUseCaseFactory = ClearSearchResultsUseCase_Factory.create(component.searchResultStoreProvider);
    // Searching in the visible area reads the map position and the active query, runs the map
    // search, and can clear results through the clear use case.
    component.mapSearchInAreaUseCaseProvider = MapSearchInAreaUseCase_Factory.create(component.getMapPositionStateUseCaseProvider, component.getActiveSearchQueryUseCaseProvider, component.mapSearchUseCaseProvider, clearSearchResultsUseCaseFactory);
    // Searching in a radius uses map search and the vehicles flow; the factory is kept in a local
    // only.
    MapSearchInRadiusUseCase_Factory mapSearchInRadiusUseCaseFactory = MapSearchInRadiusUseCase_Factory.create(component.mapSearchUseCaseProvider, component.vehiclesFlowProvider);
    // These locals are plain aliases of component fields read just above, so the map factory
    // receives exactly the instances already assigned.
    Provider mapStateMapper = component.mapStateMapperProvider;
    Provider routingRepository = component.routingRepositoryProvider;
    Provider routingQueryStore = component.routingQueryStoreProvider;
    Provider durationFormatter = component.durationFormatterProvider;
    Factory vehiclesFlow = component.vehiclesFlowProvider;
    Provider navigator = component.navigatorProvider;
    Provider eventDispatcher = component.eventDispatcherProvider;
    Provider mapSettingsRepository = component.mapSettingsRepositoryProvider;
    Provider mapController = component.mapControllerProvider;
    Provider getAllDestinationsUseCase = component.getAllDestinationsUseCaseProvider;
    Provider deviceLocationProvider = component.deviceLocationProviderProvider;
    Factory tabConfiguration = component.navigationTabConfigurationProvider;
    // The map view model factory takes nineteen arguments, with the tab configuration provider
    // passed at two positions.
    component.mapViewModelFactoryProvider = MapViewModel_Factory_Factory.create(mapStateMapper, routingRepository, routingQueryStore, durationFormatter, vehiclesFlow,
        navigator, eventDispatcher, mapSettingsRepository, mapController, getAllDestinationsUseCase, deviceLocationProvider, tabConfiguration, component.hasActiveSearchQueryUseCaseProvider, component.getActiveSearchQueryFlowUseCaseProvider, component.updateMapPositionStateUseCaseProvider, component.mapSearchInAreaUseCaseProvider, mapSearchInRadiusUseCaseFactory, component.searchResultStoreProvider, tabConfiguration);
    // The routing query mapper uses configuration and the vehicles flow, is cached, and serves
    // only the route summary view model here.
    Provider routingQueryMapperProvider = component.routingQueryMapperProvider = DoubleCheck.provider(RoutingModule_ProvidesRoutingQueryMapperFactory.create(component.navigationTabConfigurationProvider,
        component.vehiclesFlowProvider));
    // Route summary combines the shared query store, routing repository, route options and
    // charging operators repositories.
    component.routeSummaryViewModelFactoryProvider = RouteSummaryViewModel_Factory_Factory.create(component.routingQueryStoreProvider, component.routingRepositoryProvider, component.routeOptionsRepositoryProvider, component.chargingOperatorsRepositoryProvider, routingQueryMapperProvider, component.navigationTabConfigurationProvider, component.navigatorProvider);
    // Not cached, so each destinations view model gets a freshly built UI state mapper.
    component.destinationsUiStateMapperProvider = DestinationsModule_ProvidesDestinationsUiStateMapperFactory.create(component.navigationTabConfigurationProvider);
    // Reordering favourite destinations goes through the shared destinations use case and
    // destination provider, and is cached.
    Provider updateFavoriteDestinationOrderUseCaseProvider = component.updateFavoriteDestinationOrderUseCaseProvider = DoubleCheck.provider(DataModule_Companion_ProvideUpdateFavoriteDestinationOrderUseCaseFactory.create(component.getAllDestinationsUseCaseProvider,
        component.welteTroProvider));
    component.destinationsViewModelFactoryProvider = DestinationsViewModel_Factory_Factory.create(component.destinationsUiStateMapperProvider, component.getAllDestinationsUseCaseProvider, component.welteTroProvider, component.navigatorProvider, component.navigationTabConfigurationProvider, updateFavoriteDestinationOrderUseCaseProvider);
    // The EvroVex POI details view model gets the selected vehicle, the nullable SDK and the
    // connector storage shared with POI details.
    component.evroVexPoiDetailsViewModelFactoryProvider = EvroVexPoiDetailsViewModel_Factory_Factory.create(component.getSelectedVehicleFlowUseCaseProvider, component.evroVexSdkProvider, component.evroVexConnectorDetailsStorageProvider);
    // Sixteen is the number of entries put below, each keyed by a view-model class and pointing to
    // that view model's factory provider.
    MapFactory.Builder builder = MapFactory.builder(16);
    builder.put(MapSettingsViewModel.class, component.mapSettingsViewModelFactoryProvider);
    builder.put(TorvoRioOperatorsPreferAvoidViewModel.class, component.torvoRioOperatorsPreferAvoidViewModelFactoryProvider);
    builder.put(TorvoRioOperatorsSelectionViewModel.class, component.torvoRioOperatorsSelectionViewModelFactoryProvider);
    builder.put(BrideVioViewModel.class, component.brideVioViewModelFactoryProvider);
    builder.put(DateAndTimeEditViewModel.class, component.dateAndTimeEditViewModelFactoryProvider);
    builder.put(MainViewModel.class, component.mainViewModelFactoryProvider);
    builder.put(TripEditViewModel.class, component.tripEditViewModelFactoryProvider);
    builder.put(RouteOptionsViewModel.class, component.routeOptionsViewModelFactoryProvider);
    builder.put(SearchViewModel.class, component.searchViewModelFactoryProvider);
    builder.put(SearchWelteTroViewModel.class, component.searchWelteTroViewModelFactoryProvider);
    builder.put(PoiDetailsViewModel.class, component.poiDetailsViewModelFactoryProvider);
    builder.put(TripSummaryViewModel.class, component.tripSummaryViewModelFactoryProvider);
    builder.put(MapViewModel.class, component.mapViewModelFactoryProvider);
    builder.put(RouteSummaryViewModel.class, component.routeSummaryViewModelFactoryProvider);
    builder.put(DestinationsViewModel.class, component.destinationsViewModelFactoryProvider);
    builder.put(EvroVexPoiDetailsViewModel.class, component.evroVexPoiDetailsViewModelFactoryProvider);
    // SingleCheck caches the created factory without locking, and the view-model factory receives
    // the sixteen-entry map plus an empty map provider as its second argument.
    component.viewModelFactoryProvider = SingleCheck.provider(DaggerViewModelFactory_Factory.create(builder.build(),
        MapFactory.emptyMapProvider()));
    // The returned component holds all providers; objects behind them are created only when first
    // requested.
    return component;
  }
}
