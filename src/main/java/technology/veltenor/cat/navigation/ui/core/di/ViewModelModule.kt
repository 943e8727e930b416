/*
 * Registers view-model factories with Dagger and builds one shared trip-edit mapper. Each abstract
 * binding adds a factory to a multibound map, keyed by the view-model class named in its
 * @ViewModelKey. Code that injects that map looks up a factory by class. The companion provider
 * takes resources and feature flags from the tab configuration. It combines them with the three
 * formatters and the address resolver to build the mapper.
 */
package technology.veltenor.cat.navigation.ui.core.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import technology.veltenor.cat.navigation.presentation.di.ViewModelKey
import technology.veltenor.cat.navigation.presentation.viewmodel.EvroVexPoiDetailsViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel
import technology.veltenor.cat.navigation.ui.core.MainViewModel
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditUiStateMapper
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter

/**
 * Dagger generates the bindings for the abstract methods, so they have no bodies. Provisions that
 * need real construction code must live in the companion object.
 */
@Module
internal interface ViewModelModule {

    companion object {
        /**
         * Singleton scope means every injection within the same component receives the same mapper
         * instance. Resources and features are read from the configuration here rather than bound
         * separately.
         */
        @Provides
        @Singleton
        fun provideTripEditUiStateMapper(
            configuration: NavigationTabConfiguration,
            addressResolver: GarteNoAddressResolver,
            durationFormatter: DurationFormatter,
            distanceFormatter: DistanceFormatter,
            dateTimeFormatter: DateTimeFormatter
        ): TripEditUiStateMapper = TripEditUiStateMapper(
            resources = configuration.navigationResources,
            addressResolver = addressResolver,
            durationFormatter = durationFormatter,
            distanceFormatter = distanceFormatter,
            dateTimeFormatter = dateTimeFormatter,
            features = configuration.navigationFeatures,
        )
    }

    /**
     * The key, not the method name, decides the map slot: this factory is found under
     * MainViewModel. Each key may appear only once in the map, otherwise Dagger fails at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun bindBasicRouteFlowViewModel(
        viewModel: MainViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(RouteOptionsViewModel::class)
    fun bindRouteOptionsViewModel(
        factory: RouteOptionsViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(PoiDetailsViewModel::class)
    fun bindPoiDetailsViewModel(
        factory: PoiDetailsViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(RouteSummaryViewModel::class)
    fun bindRouteSummaryViewModel(
        factory: RouteSummaryViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    fun bindMapViewModel(
        factory: MapViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun bindSearchViewModel(
        factory: SearchViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(TripSummaryViewModel::class)
    fun bindTripSummaryViewModel(
        factory: TripSummaryViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Same pattern as the other entries; the parameter is a factory even though it is named
     * viewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TripEditViewModel::class)
    fun bindTripEditViewModel(
        viewModel: TripEditViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Registered under EvroVexPoiDetailsViewModel, which is a separate map entry from the
     * PoiDetailsViewModel one above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EvroVexPoiDetailsViewModel::class)
    fun bindWrappedCPoiFlowsViewModel(
        factory: EvroVexPoiDetailsViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(DestinationsViewModel::class)
    fun bindDestinationsViewModel(
        factory: DestinationsViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Annotation order here differs from the other bindings but has no effect; this is the same
     * kind of map entry.
     */
    @Binds
    @ViewModelKey(SearchWelteTroViewModel::class)
    @IntoMap
    fun bindSearchWelteTroViewModel(
        factory: SearchWelteTroViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
