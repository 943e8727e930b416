package technology.veltenor.cat.navigation.ui.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.domain.usecase.UpdateMapSettingsValueUseCase
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingQueryUseCase
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.getBEVConfiguration
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.utils.selectedVehicle

public class MainViewModel @AssistedInject constructor(
    internal val navigator: Navigator,
    private val updateRoutingQueryUseCase: UpdateRoutingQueryUseCase,
    private val vehicleFlow: StateFlow<List<Vehicle>>,
    private val updateMapSettingsValueUseCase: UpdateMapSettingsValueUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The query always departs at the current local time; bevConfiguration is null when no vehicle
     * is selected.
     */
    fun storeRouteStartAndDestination(routeStart: RoutePoint, routeDestination: RoutePoint) {
        val queryData = RoutingQuery(
            startPoint = routeStart,
            destinationPoint = routeDestination,
            routingTime = RoutingTime.DepartAt(LocalDateTime.now()),
            bevConfiguration = vehicleFlow.selectedVehicle?.getBEVConfiguration(),
        )
        updateRoutingQueryUseCase(queryData)
    }

    /**
     * Each setting is forwarded only when lapsed() gives a non-null value, in the order map state,
     * POI display, charging display. The Job is cancelled when the ViewModel is cleared.
     */
    fun updateUiSettings(uiParams: UiParams): Job = viewModelScope.launch {
        uiParams.mapStyleVariant.lapsed()?.let {
            updateMapSettingsValueUseCase(UpdateMapSettingsValueUseCase.MapSettings.MapState(it))
        }

        uiParams.poiDisplayType.lapsed()?.let {
            updateMapSettingsValueUseCase(
                UpdateMapSettingsValueUseCase.MapSettings.PdiDisplayType(it)
            )
        }

        uiParams.chargingDisplayType.lapsed()?.let {
            updateMapSettingsValueUseCase(
                UpdateMapSettingsValueUseCase.MapSettings.ChargingDisplayType(
                    it
                )
            )
        }
    }

    /**
     * The SavedStateHandle cannot come from the injection graph, so it is passed to the factory at
     * creation time.
     */
    @AssistedFactory
    internal interface Factory : AssistedSavedStateViewModelFactory<MainViewModel>
}
