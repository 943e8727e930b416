/*
 * Supplies SearchViewModel.Factory objects to the dependency graph from fourteen stored providers.
 * The constructor, or its static twin create, only keeps the providers. Each get() call asks every
 * provider for a value in a fixed order and hands the values to newInstance, which calls the
 * SearchViewModel.Factory constructor. newInstance can also be called directly with ready objects,
 * skipping the providers. The providers are set once and are the only state this class holds.
 */
package technology.veltenor.cat.navigation.ui.core.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.data.ActiveSearchQueryInMemoryDataSource;
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore;
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCase;
import technology.veltenor.cat.navigation.ui.core.map.MapController;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped, so each get() builds a new factory. The
 * qualifier metadata records that javax.inject.Named is used on this factory's dependencies. That
 * is how two dependencies of the same type can be bound to different objects.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchViewModel_Factory_Factory implements Factory<SearchViewModel.Factory> {
  public final Provider<RoutingQueryStore> routingQueryStoreProvider;

  // This field and secondSearchUseCaseProvider share the type SearchUseCase, so only position
  // tells them apart. The second one feeds the fullScreenSearchUseCase parameter of newInstance.
  // Swapping them in a call to create or the constructor would still compile but wire the two use
  // cases the wrong way round.
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchUseCase> secondSearchUseCaseProvider;

  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  // Yields the StateFlow object itself, not a snapshot list of vehicles. The factory holds the
  // flow, so later vehicle updates arrive through the flow rather than through another call to
  // this provider.
  public final Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<EventDispatcher> eventDispatcherProvider;

  public final Provider<BrideVioRepository> brideVioRepositoryProvider;

  public final Provider<MapController> mapControllerProvider;

  public final Provider<ActiveSearchQueryInMemoryDataSource> activeSearchQueryDataSourceProvider;

  public final Provider<SearchResultStore> searchResultStoreProvider;

  public final Provider<SearchInputUiStateMapper> searchInputUiStateMapperProvider;

  public final Provider<SearchFiltersUiStateMapper> searchFiltersUiStateMapperProvider;

  public final Provider<ShowWelteTroSectionUiStateMapper> showWelteTroSectionUiStateMapperProvider;

  // Stores the providers without calling any of them, so no dependency is created until get()
  // runs. Arguments are matched by position, so callers must keep the same order as the fields and
  // as create.
  public SearchViewModel_Factory_Factory(Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchUseCase> secondSearchUseCaseProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<Navigator> navigatorProvider, Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BrideVioRepository> brideVioRepositoryProvider,
      Provider<MapController> mapControllerProvider,
      Provider<ActiveSearchQueryInMemoryDataSource> activeSearchQueryDataSourceProvider,
      Provider<SearchResultStore> searchResultStoreProvider,
      Provider<SearchInputUiStateMapper> searchInputUiStateMapperProvider,
      Provider<SearchFiltersUiStateMapper> searchFiltersUiStateMapperProvider,
      Provider<ShowWelteTroSectionUiStateMapper> showWelteTroSectionUiStateMapperProvider) {
    this.routingQueryStoreProvider = routingQueryStoreProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.secondSearchUseCaseProvider = secondSearchUseCaseProvider;
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.vehiclesFlowProvider = vehiclesFlowProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.brideVioRepositoryProvider = brideVioRepositoryProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.activeSearchQueryDataSourceProvider = activeSearchQueryDataSourceProvider;
    this.searchResultStoreProvider = searchResultStoreProvider;
    this.searchInputUiStateMapperProvider = searchInputUiStateMapperProvider;
    this.searchFiltersUiStateMapperProvider = searchFiltersUiStateMapperProvider;
    this.showWelteTroSectionUiStateMapperProvider = showWelteTroSectionUiStateMapperProvider;
  }

  // Each call resolves all fourteen providers left to right, from routingQueryStoreProvider to
  // showWelteTroSectionUiStateMapperProvider, then builds a fresh SearchViewModel.Factory. If a
  // provider throws, the call stops there: the providers after it are not asked and no factory is
  // built.
  @Override
  public SearchViewModel.Factory get() {
    return newInstance(routingQueryStoreProvider.get(), searchUseCaseProvider.get(), secondSearchUseCaseProvider.get(), navigationTabConfigurationProvider.get(), vehiclesFlowProvider.get(), navigatorProvider.get(), eventDispatcherProvider.get(), brideVioRepositoryProvider.get(), mapControllerProvider.get(), activeSearchQueryDataSourceProvider.get(), searchResultStoreProvider.get(), searchInputUiStateMapperProvider.get(), searchFiltersUiStateMapperProvider.get(), showWelteTroSectionUiStateMapperProvider.get());
  }

  // Static counterpart of the constructor. It adds no checks of its own and returns a new wrapper
  // around the given providers on every call.
  public static SearchViewModel_Factory_Factory create(
      Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchUseCase> secondSearchUseCaseProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<Navigator> navigatorProvider, Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BrideVioRepository> brideVioRepositoryProvider,
      Provider<MapController> mapControllerProvider,
      Provider<ActiveSearchQueryInMemoryDataSource> activeSearchQueryDataSourceProvider,
      Provider<SearchResultStore> searchResultStoreProvider,
      Provider<SearchInputUiStateMapper> searchInputUiStateMapperProvider,
      Provider<SearchFiltersUiStateMapper> searchFiltersUiStateMapperProvider,
      Provider<ShowWelteTroSectionUiStateMapper> showWelteTroSectionUiStateMapperProvider) {
    return new SearchViewModel_Factory_Factory(routingQueryStoreProvider, searchUseCaseProvider, secondSearchUseCaseProvider, navigationTabConfigurationProvider, vehiclesFlowProvider, navigatorProvider, eventDispatcherProvider, brideVioRepositoryProvider, mapControllerProvider, activeSearchQueryDataSourceProvider, searchResultStoreProvider, searchInputUiStateMapperProvider, searchFiltersUiStateMapperProvider, showWelteTroSectionUiStateMapperProvider);
  }

  // Builds the factory straight from ready objects, bypassing the providers. The fourteen
  // arguments pass through unchanged and in the same order. At this point the second SearchUseCase
  // carries the name fullScreenSearchUseCase.
  public static SearchViewModel.Factory newInstance(RoutingQueryStore routingQueryStore,
      SearchUseCase searchUseCase, SearchUseCase fullScreenSearchUseCase,
      NavigationTabConfiguration navigationTabConfiguration,
      StateFlow<? extends List<Vehicle>> vehiclesFlow, Navigator navigator,
      EventDispatcher eventDispatcher, BrideVioRepository brideVioRepository,
      MapController mapController, ActiveSearchQueryInMemoryDataSource activeSearchQueryDataSource,
      SearchResultStore searchResultStore, SearchInputUiStateMapper searchInputUiStateMapper,
      SearchFiltersUiStateMapper searchFiltersUiStateMapper,
      ShowWelteTroSectionUiStateMapper showWelteTroSectionUiStateMapper) {
    return new SearchViewModel.Factory(routingQueryStore, searchUseCase, fullScreenSearchUseCase, navigationTabConfiguration, vehiclesFlow, navigator, eventDispatcher, brideVioRepository, mapController, activeSearchQueryDataSource, searchResultStore, searchInputUiStateMapper, searchFiltersUiStateMapper, showWelteTroSectionUiStateMapper);
  }
}
