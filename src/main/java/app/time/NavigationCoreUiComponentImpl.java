/*
 * Serves the RoutingCoreUiComponent contract by handing out objects drawn from public provider
 * fields. Six accessors call get() on one field and cast the result to their return type, while
 * getTorvoRioOperatorsUseCase wraps the repository from chargingOperatorsRepositoryProvider in a
 * new use case. The class declares no constructor, so every field starts null and must be assigned
 * from outside before any accessor that reads it is called; an unassigned field makes that
 * accessor throw NullPointerException. Nothing is cached here, so each provider alone decides
 * whether repeated calls return the same object.
 */
package app.time;

import dagger.internal.Factory;
import dagger.internal.Provider;

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository;
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository;
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository;
import technology.veltenor.cat.navigation.domain.di.DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory;
import technology.veltenor.cat.navigation.domain.usecase.GetBrideVioFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsForSelectionFlowUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase;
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
import technology.veltenor.cat.navigation.domain.usecase.UpdateChargingPowerTypeInChargingFilterUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingQueryUseCase_Factory;
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingTimeUseCase_Factory;
import technology.veltenor.cat.navigation.presentation.di.ViewModelFactory;
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.EvroVexPoiDetailsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.search.SearchApi;
import technology.veltenor.cat.navigation.ui.core.data.GetActiveSearchQueryFlowUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.GetActiveSearchQueryUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.GetMapPositionStateUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.HasActiveSearchQueryUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.MapPositionStateRepository_Factory;
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInAreaUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.data.UpdateMapPositionStateUseCase_Factory;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.di.DataModule_Companion_ProvideMapSearchUseCaseFactory;
import technology.veltenor.cat.navigation.ui.core.di.DataModule_Companion_ProvideSearchResponseTransformerFactory;
import technology.veltenor.cat.navigation.ui.core.di.DestinationsModule_ProvidesDestinationsUiStateMapperFactory;
import technology.veltenor.cat.navigation.ui.core.di.RoutingCoreUiComponent;
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel_Factory_Factory;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel_Factory_Factory;

public final class NavigationCoreUiComponentImpl implements RoutingCoreUiComponent {
   /**
    * Fields typed as a concrete generated factory class, like this one, expose that class's own
    * members without a cast, while fields typed Provider or Factory offer only their interface.
    * All fields are public and mutable, so an accessor sees whatever value a field holds at the
    * moment it is called.
    */
   public UpdateChargingPowerTypeInChargingFilterUseCase_Factory updateChargingPowerTypeInChargingFilterUseCaseProvider;
   public Provider poiDetailsMapperProvider;
   public ResetBrideVioUseCase_Factory resetBrideVioUseCaseProvider;
   public PoiDetailsViewModel_Factory_Factory poiDetailsViewModelFactoryFactory;
   public ToggleChargingFilterValueForUseCase_Factory toggleChargingFilterValueForUseCaseProvider;
   public Provider poiDetailsViewModelFactoryProvider;
   public Provider chargingPowerTypesProvider;
   public Provider tripRepositoryProvider;
   public Provider brideVioMapperProvider;
   public Provider getTripUseCaseProvider;
   public BrideVioViewModel_Factory_Factory brideVioViewModelFactoryFactory;
   public Provider tripSummaryMapperProvider;
   public Provider brideVioViewModelFactoryProvider;
   public TripSummaryViewModel_Factory_Factory tripSummaryViewModelFactoryFactory;
   public Provider routingTimeDataSourceProvider;
   public Provider tripSummaryViewModelFactoryProvider;
   public GetRoutingTimeUseCase_Factory getRoutingTimeUseCaseProvider;
   public Provider activeSearchQueryInMemoryDataSourceProvider;
   public UpdateRoutingTimeUseCase_Factory updateRoutingTimeUseCaseProvider;
   public HasActiveSearchQueryUseCase_Factory hasActiveSearchQueryUseCaseProvider;
   public Provider dateTimeFormatterProvider;
   public GetActiveSearchQueryFlowUseCase_Factory getActiveSearchQueryFlowUseCaseProvider;
   public DateAndTimeEditViewModel_Factory_Factory dateAndTimeEditViewModelFactoryFactory;
   public Provider mapPositionStateInMemoryDataSourceProvider;
   public Provider dateAndTimeEditViewModelFactoryProvider;
   public MapPositionStateRepository_Factory mapPositionStateRepositoryProvider;
   public UpdateRoutingQueryUseCase_Factory updateRoutingQueryUseCaseProvider;
   public UpdateMapPositionStateUseCase_Factory updateMapPositionStateUseCaseProvider;
   public Factory routingQueryInstanceFactory;
   public GetMapPositionStateUseCase_Factory getMapPositionStateUseCaseProvider;
   public Provider routingQueryDataSourceProvider;
   public GetActiveSearchQueryUseCase_Factory getActiveSearchQueryUseCaseProvider;
   public Provider routingQueryRepositoryProvider;
   public DataModule_Companion_ProvideMapSearchUseCaseFactory mapSearchUseCaseProvider;
   public Provider tripDataSourceProvider;
   public MapSearchInAreaUseCase_Factory mapSearchInAreaUseCaseProvider;
   public Provider tripEditRepositoryProvider;
   public MapViewModel_Factory_Factory mapViewModelFactoryFactory;
   public Provider waypointMapperProvider;
   public Provider mapViewModelFactoryProvider;
   public Provider vehicleDataSourceProvider;
   public RouteSummaryViewModel_Factory_Factory routeSummaryViewModelFactoryProvider;
   public Provider vehicleRepositoryProvider;
   public DestinationsModule_ProvidesDestinationsUiStateMapperFactory destinationsUiStateMapperFactory;
   public TripEditViewModel_Factory_Factory tripEditViewModelFactoryProvider;
   public Provider destinationsUiStateMapperProvider;
   public GetSelectedVehicleFlowUseCase_Factory getSelectedVehicleFlowUseCaseProvider;
   public DestinationsViewModel_Factory_Factory destinationsViewModelFactoryProvider;
   public GetDefaultRouteOptionsFlowUseCase_Factory getDefaultRouteOptionsFlowUseCaseProvider;
   public EvroVexPoiDetailsViewModel_Factory_Factory evroVexPoiDetailsViewModelFactoryProvider;
   public RouteOptionsViewModel_Factory_Factory routeOptionsViewModelFactoryProvider;
   /**
    * Read by viewModelFactory(). Since the field is a plain Provider, nothing checks at assignment
    * that it yields a ViewModelFactory; a wrong type surfaces only as a ClassCastException when
    * that accessor runs.
    */
   public Provider viewModelFactoryProvider;
   public Factory dependenciesInstanceFactory;
   /**
    * Read by searchApi(). Whatever it yields must be a SearchApi, and that accessor consults no
    * other search-related field.
    */
   public Provider searchApiProvider;
   public Provider mapSettingsDataStoreProvider;
   public Provider searchResultStoreProvider;
   public Provider mapSettingsDataSourceProvider;
   public Provider eventDispatcherProvider;
   /**
    * Read by mapSettingsRepository(). It must be assigned before that accessor is first called,
    * because the field starts out null.
    */
   public Provider mapSettingsRepositoryProvider;
   public Provider navigatorProvider;
   /**
    * mapSettingsRepository() reads mapSettingsRepositoryProvider, not this use case factory, so
    * replacing this field leaves that accessor's result unchanged.
    */
   public GetMapSettingsFlowUseCase_Factory getMapSettingsFlowUseCaseProvider;
   public DataModule_Companion_ProvideSearchResponseTransformerFactory searchResponseTransformerProvider;
   public UpdateMapSettingsValueUseCase_Factory updateMapSettingsValueUseCaseProvider;
   public MapSettingsViewModel_Factory_Factory mapSettingsViewModelFactoryFactory;
   public Provider searchDataSourceProvider;
   public Provider mapSettingsViewModelFactoryProvider;
   public Provider searchRepositoryProvider;
   public Factory torvoRioOperatorsServiceFactory;
   public Provider searchUseCaseProvider;
   public Factory torvoRioOperatorsStorageFactory;
   public Provider searchSuggestionsUseCaseProvider;
   public Provider torvoRioOperatorsDataSourceProvider;
   public Provider welteTroDataSourceProvider;
   /**
    * Backs both torvoRioOperatorsRepository() and getTorvoRioOperatorsUseCase(). They
    * share one repository only if this provider is scoped.
    */
   public Provider chargingOperatorsRepositoryProvider;
   public Provider welteTroRepositoryProvider;
   /**
    * getTorvoRioOperatorsUseCase() builds its use case directly and does not go through this
    * field, so assigning a different factory here does not change what that accessor returns.
    */
   public GetTorvoRioOperatorsUseCase_Factory getTorvoRioOperatorsUseCaseProvider;
   public Provider searchResultMapperProvider;
   public Provider routeOptionsDataSourceProvider;
   public SearchViewModel_Factory_Factory searchViewModelFactoryFactory;
   /**
    * Read by routeOptionsRepository(), which fetches from it on every call rather than keeping the
    * first result.
    */
   public Provider routeOptionsRepositoryProvider;
   public Provider searchViewModelFactoryProvider;
   public GetRouteOptionsFlowUseCase_Factory getRouteOptionsFlowUseCaseProvider;
   public Provider welteTroUseCaseProvider;
   public SaveRouteOptionsUseCase_Factory saveRouteOptionsUseCaseProvider;
   public Provider saveWelteTroUseCaseProvider;
   public SaveTorvoRioOperatorsUseCase_Factory saveTorvoRioOperatorsUseCaseProvider;
   public SearchWelteTroViewModel_Factory_Factory searchWelteTroViewModelFactoryFactory;
   public DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory sendTorvoRioOperatorsFeedbackUseCaseProvider;
   public Provider searchWelteTroViewModelFactoryProvider;
   public TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory torvoRioOperatorsPreferAvoidViewModelFactoryProvider;
   public Factory poiDetailsInstanceFactory;
   public GetTorvoRioOperatorsForSelectionFlowUseCase_Factory getTorvoRioOperatorsForSelectionFlowUseCaseProvider;
   public Factory chargingStationInstanceFactory;
   public Provider brideVioDataSourceProvider;
   public Provider poiDetailsDataSourceProvider;
   /**
    * Read by brideVioRepository(), whose cast requires a BrideVioRepository.
    */
   public Provider brideVioRepositoryProvider;
   public Provider poiDetailsRepositoryProvider;
   public ResetPreferredTorvoRioOperatorsUseCase_Factory resetPreferredTorvoRioOperatorsUseCaseProvider;
   public Provider getPoiDetailsUseCaseProvider;
   public GetBrideVioFlowUseCase_Factory getBrideVioFlowUseCaseProvider;
   public Provider chargingStationDetailsUseCaseProvider;
   public TorvoRioOperatorsSelectionViewModel_Factory_Factory torvoRioOperatorsSelectionViewModelFactoryProvider;
   public Provider favoritesUseCaseProvider;
   // Fields below are assigned by RoutingCoreUiComponentBuilder.
   public Provider preferencesDataStoreProvider;
   public Factory contextProvider;
   public Provider chargingOperatorsDataSourceProvider;
   public Factory navigationTabConfigurationProvider;
   public Factory httpClientProvider;
   public Provider torvoRioOperatorsProvider;
   public Provider chargingPowerFormatterProvider;
   public Provider unitsFormatterProvider;
   public Provider routingQueryStoreProvider;
   public Factory vehiclesFlowProvider;
   public Provider mainViewModelFactoryProvider;
   public Provider routingRepositoryProvider;
   public Provider garteNoProvider;
   public Provider addressResolverProvider;
   public Provider durationFormatterProvider;
   public Provider distanceFormatterProvider;
   public Provider tripEditUiStateMapperProvider;
   public Provider deviceLocationProviderProvider;
   public Provider priceFormatterProvider;
   public Provider fullScreenSearchUseCaseProvider;
   public Provider mapControllerProvider;
   public Provider searchInputUiStateMapperProvider;
   public Provider searchFiltersUiStateMapperProvider;
   public Provider showWelteTroSectionUiStateMapperProvider;
   public Provider searchWelteTroUiStateMapperProvider;
   public Provider getAllDestinationsUseCaseProvider;
   public Provider welteTroProvider;
   public Provider fullPoiDetailsUseCaseProvider;
   public Factory evroVexSdkProvider;
   public Factory chargerReservationConfigurationProvider;
   public Provider poiDetailsStateMapperProvider;
   public Provider poiDetailsIntentBuilderProvider;
   public Provider addFavoriteUseCaseProvider;
   public Provider removeFromFavoritesUseCaseProvider;
   public Provider evroVexConnectorDetailsStorageProvider;
   public Provider saveStartSoCUseCaseProvider;
   public Provider segmentStateMapperProvider;
   public Provider tripSummaryStateMapperProvider;
   public Provider torsaNorMapperProvider;
   public Provider routeGuidanceMapperProvider;
   public Provider mapStateMapperProvider;
   public Provider activeSearchQueryRepositoryProvider;
   public Provider routingQueryMapperProvider;
   public Provider updateFavoriteDestinationOrderUseCaseProvider;

   /**
    * Returns whatever brideVioRepositoryProvider gives at the time of the call. The cast throws
    * ClassCastException if the provider yields another type, and a provider that yields null
    * passes null straight to the caller.
    */
   @Override
   public final BrideVioRepository brideVioRepository() {
      return (BrideVioRepository)this.brideVioRepositoryProvider.get();
   }

   /**
    * Returns the repository object itself, cast from the provider's output, with no use case
    * around it.
    */
   @Override
   public final TorvoRioOperatorsRepository torvoRioOperatorsRepository() {
      // Read from chargingOperatorsRepositoryProvider, the same provider that the use case accessor below
      // wraps.
      return (TorvoRioOperatorsRepository)this.chargingOperatorsRepositoryProvider.get();
   }

   /**
    * Builds a new GetTorvoRioOperatorsUseCase on every call, so two calls always produce two
    * distinct use case objects, even when the repository inside them is the same. The repository
    * is fetched and cast before the constructor runs, so a wrong type fails with
    * ClassCastException and no use case is created.
    */
   @Override
   public final GetTorvoRioOperatorsUseCase getTorvoRioOperatorsUseCase() {
      return new GetTorvoRioOperatorsUseCase((TorvoRioOperatorsRepository)this.chargingOperatorsRepositoryProvider.get());
   }

   /**
    * Returns the map settings repository from its provider with no caching in this class; calling
    * it twice asks the provider twice.
    */
   @Override
   public final MapSettingsRepository mapSettingsRepository() {
      return (MapSettingsRepository)this.mapSettingsRepositoryProvider.get();
   }

   /**
    * Casts the provider's output to RouteOptionsRepository. If the field is still null, the get()
    * call throws NullPointerException.
    */
   @Override
   public final RouteOptionsRepository routeOptionsRepository() {
      return (RouteOptionsRepository)this.routeOptionsRepositoryProvider.get();
   }

   /**
    * Gives callers the SearchApi held behind searchApiProvider. That provider, not this component,
    * controls the returned object's lifetime.
    */
   @Override
   public final SearchApi searchApi() {
      return (SearchApi)this.searchApiProvider.get();
   }

   /**
    * Returns the ViewModelFactory from viewModelFactoryProvider, fetched again on each call.
    */
   @Override
   public final ViewModelFactory viewModelFactory() {
      return (ViewModelFactory)this.viewModelFactoryProvider.get();
   }
}
