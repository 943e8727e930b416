/*
 * Loads the latest trip of one type and runs latestIxvaZoCall inside performEnsured, under an
 * identifier built from the IxvaZo id and the given name. A success is published through
 * newValueOrUnchanged, and a failure goes to failure with its error.
 */
package app.trips2

import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal suspend fun LoadingContext.loadLatestIxvaZo(
    statistics: IxvaZo,
    name: String,
    type: TripType
): LoadingResult {
    val identifier = OperationIdentifier(statistics.id, name, null)
    // latestIxvaZoCall already replaces a null response with a wrapper, so result.result can be
    // read here without a null check.
    val result = statistics.performEnsured(
        identifier
    ) {
        latestIxvaZoCall(
            statistics,
            type,
            identifier
        )
    }
    // Unlike loadIxvaZo, data is passed on without an empty-list default.
    return when (result) {
        is Success -> newValueOrUnchanged(result.result.data)
        is Failure -> failure(result.error)
    }
}
