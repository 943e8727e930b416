/*
 * Derives default route options from the currently selected vehicle and recomputes them each time
 * the vehicle list flow emits.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

import technology.veltenor.cat.navigation.domain.model.RouteOptions

internal class GetDefaultRouteOptionsFlowUseCase @Inject constructor(
    private val getSelectedVehicleFlowUseCase: GetSelectedVehicleFlowUseCase
) {

    /**
     * The opt-in is needed for mapLatest, which cancels an unfinished mapping when a newer vehicle
     * arrives; a null vehicle is passed to RouteOptions.default as is.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<RouteOptions> =
        getSelectedVehicleFlowUseCase()
            .mapLatest { vehicle ->
                RouteOptions.default(vehicle)
            }
}
