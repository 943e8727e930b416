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

/**
 * Implementation of RoutingCoreUiComponent. It holds the Dagger factories and providers for the
 * navigation UI graph and answers each accessor from one of them.
 */
public final class NavigationCoreUiComponentImpl implements RoutingCoreUiComponent {
   /**
    * Every field is public and mutable and starts null. Each must be assigned before the accessor
    * that reads it runs, or get() throws NullPointerException. Fields typed as a generated
    * _Factory build a new object on each get(). Whether a plain Provider returns a shared instance
    * depends on what was assigned to it.
    */
   public UpdateChargingPowerTypeInChargingFilterUseCase_Factory updateChargingPowerTypeInChargingFilterUseCaseFactory;
   /**
    * Fields typed only as Provider or Factory carry no element type. A wrong assignment therefore
    * shows up only as a ClassCastException at the cast in the accessor that reads it.
    */
   public Provider poiDetailsMapperProvider;
   public ResetBrideVioUseCase_Factory resetBrideVioUseCaseFactory;
   public PoiDetailsViewModel_Factory_Factory poiDetailsViewModelFactoryFactory;
   public ToggleChargingFilterValueForUseCase_Factory toggleChargingFilterValueForUseCaseFactory;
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
   public GetRoutingTimeUseCase_Factory getRoutingTimeUseCaseFactory;
   public Provider activeSearchQueryDataSourceProvider;
   public UpdateRoutingTimeUseCase_Factory updateRoutingTimeUseCaseFactory;
   public HasActiveSearchQueryUseCase_Factory hasActiveSearchQueryUseCaseFactory;
   public Provider dateTimeFormatterProvider;
   public GetActiveSearchQueryFlowUseCase_Factory getActiveSearchQueryFlowUseCaseFactory;
   public DateAndTimeEditViewModel_Factory_Factory dateAndTimeEditViewModelFactoryFactory;
   public Provider mapPositionStateDataSourceProvider;
   public Provider dateAndTimeEditViewModelFactoryProvider;
   public MapPositionStateRepository_Factory mapPositionStateRepositoryFactory;
   public UpdateRoutingQueryUseCase_Factory updateRoutingQueryUseCaseFactory;
   public UpdateMapPositionStateUseCase_Factory updateMapPositionStateUseCaseFactory;
   public Factory routingQueryInstanceFactory;
   public GetMapPositionStateUseCase_Factory getMapPositionStateUseCaseFactory;
   public Provider routingQueryDataSourceProvider;
   public GetActiveSearchQueryUseCase_Factory getActiveSearchQueryUseCaseFactory;
   public Provider routingQueryRepositoryProvider;
   public DataModule_Companion_ProvideMapSearchUseCaseFactory mapSearchUseCaseFactory;
   public Provider tripDataSourceProvider;
   public MapSearchInAreaUseCase_Factory mapSearchInAreaUseCaseFactory;
   public Provider tripEditRepositoryProvider;
   public MapViewModel_Factory_Factory mapViewModelFactoryFactory;
   public Provider waypointMapperProvider;
   public Provider mapViewModelFactoryProvider;
   public Provider vehicleDataSourceProvider;
   public RouteSummaryViewModel_Factory_Factory routeSummaryViewModelFactoryFactory;
   public Provider vehicleRepositoryProvider;
   public DestinationsModule_ProvidesDestinationsUiStateMapperFactory destinationsUiStateMapperFactory;
   public TripEditViewModel_Factory_Factory tripEditViewModelFactoryFactory;
   public Provider destinationsUiStateMapperProvider;
   public GetSelectedVehicleFlowUseCase_Factory getSelectedVehicleFlowUseCaseFactory;
   public DestinationsViewModel_Factory_Factory destinationsViewModelFactoryFactory;
   public GetDefaultRouteOptionsFlowUseCase_Factory getDefaultRouteOptionsFlowUseCaseFactory;
   public EvroVexPoiDetailsViewModel_Factory_Factory evroVexPoiDetailsViewModelFactoryFactory;
   public RouteOptionsViewModel_Factory_Factory routeOptionsViewModelFactoryFactory;
   /**
    * Read by viewModelFactory(), whose cast requires this provider to yield a ViewModelFactory.
    */
   public Provider viewModelFactoryProvider;
   public Factory dependenciesInstanceFactory;
   /**
    * Read by searchApi(), so this provider must yield a SearchApi.
    */
   public Provider searchApiFactoryProvider;
   public Provider mapSettingsDataStoreProvider;
   public Provider searchResultStoreProvider;
   public Provider mapSettingsDataSourceProvider;
   public Provider eventDispatcherProvider;
   /**
    * Read by mapSettingsRepository(). Each caller gets whatever this provider returns at that
    * moment.
    */
   public Provider mapSettingsRepositoryProvider;
   public Provider navigatorProvider;
   public GetMapSettingsFlowUseCase_Factory getMapSettingsFlowUseCaseFactory;
   public DataModule_Companion_ProvideSearchResponseTransformerFactory searchResponseTransformerFactory;
   public UpdateMapSettingsValueUseCase_Factory updateMapSettingsValueUseCaseFactory;
   public Provider searchResponseTransformerProvider;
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
   public Provider repositoryFactoryProvider;
   public Provider welteTroRepositoryProvider;
   public GetTorvoRioOperatorsUseCase_Factory getTorvoRioOperatorsUseCaseFactory;
   public Provider searchResultMapperProvider;
   public Provider routeOptionsDataSourceProvider;
   public SearchViewModel_Factory_Factory searchViewModelFactoryFactory;
   /**
    * Read by routeOptionsRepository(), whose cast requires a RouteOptionsRepository.
    */
   public Provider routeOptionsRepositoryProvider;
   public Provider searchViewModelFactoryProvider;
   public GetRouteOptionsFlowUseCase_Factory getRouteOptionsFlowUseCaseFactory;
   public Provider welteTroUseCaseProvider;
   public SaveRouteOptionsUseCase_Factory saveRouteOptionsUseCaseFactory;
   public Provider saveWelteTroUseCaseProvider;
   public SaveTorvoRioOperatorsUseCase_Factory saveTorvoRioOperatorsUseCaseFactory;
   public SearchWelteTroViewModel_Factory_Factory searchWelteTroViewModelFactoryFactory;
   public DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory sendTorvoRioOperatorsFeedbackUseCaseFactory;
   public Provider searchWelteTroViewModelFactoryProvider;
   public TorvoRioOperatorsPreferAvoidViewModel_Factory_Factory torvoRioOperatorsPreferAvoidViewModelFactoryFactory;
   public Factory poiDetailsInstanceFactory;
   public GetTorvoRioOperatorsForSelectionFlowUseCase_Factory getTorvoRioOperatorsForSelectionFlowUseCaseFactory;
   public Factory chargingStationInstanceFactory;
   public Provider brideVioDataSourceProvider;
   public Provider poiDetailsDataSourceProvider;
   /**
    * Read by brideVioRepository(), whose cast requires a BrideVioRepository.
    */
   public Provider brideVioRepositoryProvider;
   public Provider poiDetailsRepositoryProvider;
   public ResetPreferredTorvoRioOperatorsUseCase_Factory resetPreferredTorvoRioOperatorsUseCaseFactory;
   public Provider getPoiDetailsUseCaseProvider;
   public GetBrideVioFlowUseCase_Factory getBrideVioFlowUseCaseFactory;
   public Provider chargingStationDetailsUseCaseProvider;
   public TorvoRioOperatorsSelectionViewModel_Factory_Factory torvoRioOperatorsSelectionViewModelFactoryFactory;
   public Provider favoritesUseCaseProvider;

   @Override
   public final BrideVioRepository brideVioRepository() {
      // The unchecked cast throws ClassCastException if the provider was wired to a different
      // type. A null result passes straight through to the caller.
      return (BrideVioRepository)this.brideVioRepositoryProvider.get();
   }

   @Override
   public final TorvoRioOperatorsRepository torvoRioOperatorsRepository() {
      // Read from repositoryFactoryProvider, the same provider that the use case accessor below
      // wraps.
      return (TorvoRioOperatorsRepository)this.repositoryFactoryProvider.get();
   }

   @Override
   public final GetTorvoRioOperatorsUseCase getTorvoRioOperatorsUseCase() {
      // A new use case is built on every call, and only the repository inside it may be shared.
      return new GetTorvoRioOperatorsUseCase((TorvoRioOperatorsRepository)this.repositoryFactoryProvider.get());
   }

   @Override
   public final MapSettingsRepository mapSettingsRepository() {
      // Whether repeated calls see the same repository follows the provider's scope, not this
      // method.
      return (MapSettingsRepository)this.mapSettingsRepositoryProvider.get();
   }

   @Override
   public final RouteOptionsRepository routeOptionsRepository() {
      // The cast requires the provider to yield a RouteOptionsRepository, or it throws.
      return (RouteOptionsRepository)this.routeOptionsRepositoryProvider.get();
   }

   @Override
   public final SearchApi searchApi() {
      // The cast fails if the provider yields anything other than a SearchApi.
      return (SearchApi)this.searchApiFactoryProvider.get();
   }

   @Override
   public final ViewModelFactory viewModelFactory() {
      // The cast fails if the provider yields anything other than a ViewModelFactory.
      return (ViewModelFactory)this.viewModelFactoryProvider.get();
   }
}
