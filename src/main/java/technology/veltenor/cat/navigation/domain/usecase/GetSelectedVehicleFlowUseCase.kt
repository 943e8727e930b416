/*
 * Turns the injected vehicle list state into a flow of the selected vehicle, evaluated again
 * whenever the list changes.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

internal class GetSelectedVehicleFlowUseCase @Inject constructor(
    private val vehicleFlow: StateFlow<List<Vehicle>>
) {

    /**
     * Emits null whenever getSelectedVehicle finds none. Because the source is a StateFlow, a new
     * collector gets the choice for the current list right away.
     */
    operator fun invoke(): Flow<Vehicle?> =
        vehicleFlow.map { list ->
            list.getSelectedVehicle()
        }
}
