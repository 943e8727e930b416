/*
 * Helpers the coordinator uses to decide whether to poll and which errors to retry: a list is in
 * progress if any action has a non-null progress status.
 */
@file:JvmName("VehicleActionCoordinatorKt")

package technology.veltenor.cat.pellebex.vehicleaction

import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

internal val List<VehicleAction>.hasProgressActions: Boolean
    get() = any {
        val status = it.status
        status != null && status.isInProgressState()
    }

internal val VehicleActionCoordinator.retryOnNetworkErrors: Boolean
    get() = retryOptions.contains(VehicleActionCoordinatorRetryOption.networkError)

internal val VehicleActionCoordinator.retryOnServerErrors: Boolean
    get() = retryOptions.contains(VehicleActionCoordinatorRetryOption.serverError)

/**
 * Default pause between reloads while an action is in progress.
 */
const val DEFAULT_VEHICLE_ACTION_REFRESH_DELAY = 5000L // milliseconds
