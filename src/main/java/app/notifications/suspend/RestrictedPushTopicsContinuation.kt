package app.notifications.suspend

import com.daldazo.domain.vehicle.notifications.GetRestrictedPushTopicsForSelectedVehicleUseCase

/**
 * Calls [GetRestrictedPushTopicsForSelectedVehicleUseCase] and hands back its result.
 */
class RestrictedPushTopicsContinuation(
    val useCase: GetRestrictedPushTopicsForSelectedVehicleUseCase
) {
    /**
     * Each call runs the use case again. It suspends until the use case finishes, and its
     * exceptions reach the caller.
     */
    suspend operator fun invoke() = useCase()
}
