/*
 * Builds the loader that asks the repository for the last vehicle software status using the
 * update's vin and connector. It wraps the response data in OnlineRemoteUpdate.Data and reports
 * success or failure to the loading context.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.map

internal fun SoftwareStatusLoadingLambda(
    update: OnlineRemoteUpdate,
): suspend (LoadingContext<OnlineRemoteUpdate.Data, PelleBex.Error>) -> LoadingResult<OnlineRemoteUpdate.Data, PelleBex.Error> = { loadingContext ->

    val operation = OnlineRemoteUpdate.getLastVehicleSoftwareStatusOperation

    val result = update.performEnsured(operation) {
        // The repository sends this request under the same operation's request identifier.
        update.repository.getLastVehicleSoftwareStatusRequest(
            vin = update.vin,
            connector = update.connector
        )
    }.map {
        OnlineRemoteUpdate.Data(
            it.data
        )
    }

    when (result) {
        is Success -> {
            loadingContext.newValueOrUnchanged(result.result)
        }

        is Failure -> {
            // Any PelleBex.Error from the request, including a status other than 200, becomes the
            // loading failure.
            loadingContext.failure(result.error)
        }
    }
}
