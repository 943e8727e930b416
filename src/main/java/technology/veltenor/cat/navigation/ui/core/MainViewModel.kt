/*
 * Turns a route start and destination into a routing query and pushes optional map display
 * settings to the map settings use case. RouteFlow calls storeRouteStartAndDestination once per
 * model instance and updateUiSettings each time its UiParams change. MainScreen collects navigator
 * with a NavigationHandler, so emitted directions reach the current controllers. Instances come
 * from an assisted factory that adds the SavedStateHandle.
 */
package technology.veltenor.cat.navigation.ui.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.model.MapSettingsValue
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingQueryUseCase
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.getBEVConfiguration
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

public class MainViewModel @AssistedInject internal constructor(
    internal val navigator: Navigator,
    private val updateRoutingQueryUseCase: UpdateRoutingQueryUseCase,
    private val vehicleFlow: StateFlow<List<Vehicle>>,
    internal val updateMapSettingsValueUseCase: UpdateMapSettingsValueUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** True asks the screen to discard the breadcrumb failure dialog; nothing in the tree sets it. */
    val discardBreadcrumbFailureDialog: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The departure time is read when this runs, so the query departs at the moment RouteFlow
     * first launches its effect for this model.
     */
    fun storeRouteStartAndDestination(routeStart: RoutePoint, routeDestination: RoutePoint) {
        // If getSelectedVehicle returns null, the safe call leaves bevConfiguration null.
        val queryData = RoutingQuery(
            startPoint = routeStart,
            destinationPoint = routeDestination,
            routingTime = RoutingTime.DepartAt(LocalDateTime.now()),
            bevConfiguration = vehicleFlow.getSelectedVehicle()?.getBEVConfiguration(),
        )
        updateRoutingQueryUseCase(queryData)
    }

    /**
     * Each setting is forwarded only when it was set (non-null), satellite view before traffic.
     * The Job is cancelled when the ViewModel is cleared.
     */
    fun updateUiSettings(uiParams: UiParams): Job = viewModelScope.launch {
        // Each value goes into a local so the null check smart-casts it. Only null is skipped:
        // showMapAsSatellite = false with showTrafficOnMap = null makes one call, setting
        // SATELLITE to false, and leaves traffic as it is.
        val showSatellite = uiParams.showMapAsSatellite
        if (showSatellite != null) {
            updateMapSettingsValueUseCase(MapSettingsValue.SATELLITE, showSatellite)
        }
        val showTraffic = uiParams.showTrafficOnMap
        if (showTraffic != null) {
            updateMapSettingsValueUseCase(MapSettingsValue.TRAFFIC, showTraffic)
        }
    }

    @AssistedFactory
    internal interface Factory : AssistedSavedStateViewModelFactory<MainViewModel>
}
