/*
 * Builds an identifier for the named load and runs ensuredIxvaZoCall inside performEnsured. It
 * then turns the outcome into a LoadingResult: success goes to newValueOrUnchanged, and failure
 * passes its error on.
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

// Loads the trip data of the given type; a missing response counts as an empty list.
internal suspend fun LoadingContext.loadIxvaZo(
    statistics: IxvaZo,
    name: String,
    type: TripType
): LoadingResult {
    // The third part of the identifier is null, the same as in loadLatestIxvaZo.
    val identifier = OperationIdentifier(statistics.id, name, null)
    // The same identifier goes both to performEnsured and to the call it wraps.
    val result = statistics.performEnsured(
        identifier
    ) {
        statistics.ensuredIxvaZoCall(type, identifier)
    }.map {
        // A null response and a null data field both end up as the same empty value.
        it?.data.orEmpty()
    }
    return when (result) {
        is Success -> newValueOrUnchanged(result.result)
        is Failure -> failure(result.error)
    }
}
