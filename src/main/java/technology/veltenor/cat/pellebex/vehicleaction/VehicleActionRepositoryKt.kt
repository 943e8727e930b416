@file:JvmName("VehicleActionRepositoryKt")

package technology.veltenor.cat.pellebex.vehicleaction

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.ActionResult
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Helper method to perform an action request against the server and handle the result
 * correctly e.g. by setting the 'remainingActionsCount' and by calling 'reloadActionStatus'
 * for further updates on the state of the current action.
 */
internal suspend fun HttpClientWrapper.Gsdk.performActionRequest(
    actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    actionRequest: ActionRequest,
): Result<String, PelleBex.Error> {
    // A failure is rebuilt because the success type differs; its error is passed through
    // unchanged, without updating the count or reloading.
    return when (val result = performRequest(actionRequest)) {
        is Failure -> Failure(result.error)
        is Success -> {
            // The count is set before the reload is requested. The success value returned is the
            // request's string result.
            actionsDelegate.remainingActionsCount.set(result.result.remainingActionsCount)
            actionsDelegate.reloadActionStatus()
            Success(result.result.value)
        }
    }
}
