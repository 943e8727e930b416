/*
 * Merges the caller's route options into the options currently held by the repository and writes
 * the merged value back, reporting the outcome as a Result. The stored value is taken once from
 * the repository flow, and the listed fields are overwritten with the caller's values. If the flow
 * yields no value, nothing is written and a failure is returned.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.domain.model.RouteOptions

class SaveRouteOptionsUseCase @Inject constructor(
    private val routeOptionsRepository: RouteOptionsRepository,
) {
    suspend operator fun invoke(routeOptions: RouteOptions): Result<Unit> {
        // firstOrNull takes only the first emitted value. If the flow completes empty, the safe
        // call skips copy and the elvis returns a failure before update is reached. The copy
        // starts from the stored options, so any property not named below keeps its stored value.
        val remoteRouteOptions = routeOptionsRepository.routeOptions.firstOrNull()
            ?.copy(
                startSoC = routeOptions.startSoC,
                minSoCAtChargingStops = routeOptions.minSoCAtChargingStops,
                minSoCAtDestination = routeOptions.minSoCAtDestination,
                avoidTollways = routeOptions.avoidTollways,
                avoidHighways = routeOptions.avoidHighways,
                avoidVignetteWays = routeOptions.avoidVignetteWays,
                avoidFerries = routeOptions.avoidFerries,
                avoidHovLanes = routeOptions.avoidHovLanes,
                avoidCarTrains = routeOptions.avoidCarTrains,
                avoidEtcTransponder = routeOptions.avoidEtcTransponder,
                calculateAlternativeRoutes = routeOptions.calculateAlternativeRoutes,
                usePreferredMSPs = routeOptions.usePreferredMSPs,
                preferSelectedPartners = routeOptions.preferSelectedPartners,
                preferLanveZo = routeOptions.preferLanveZo,
                withTraffic = routeOptions.withTraffic,
                preferredChargingParkOperators = routeOptions.preferredChargingParkOperators,
                avoidChargingParkOperators = routeOptions.avoidChargingParkOperators
            )
            ?: return Result.failure(Exception("Failed to store RouteOptions"))
        // This line is reached only when stored options existed. Any exception update throws
        // propagates to the caller instead of becoming a failure Result.
        routeOptionsRepository.update(remoteRouteOptions)
        return Result.success(Unit)
    }
}
