/*
 * Adapts a parking position load to the observing layer's loading protocol. The loader runs the
 * fetch through performEnsured, flattens the response to an optional CapturedPosition, and passes
 * either that value or the error to the LoadingContext it was invoked with.
 */
package technology.veltenor.cat.pellebex.parkingposition

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Loads the parking position and turns it into a LoadingResult<CapturedPosition, PelleBex.Error> for the observing layer.
 */
internal class ParkingPositionLoader(private val position: ParkingPosition) : suspend (LoadingContext<CapturedPosition, PelleBex.Error>) -> LoadingResult<CapturedPosition, PelleBex.Error> {
    override suspend fun invoke(loadingContext: LoadingContext<CapturedPosition, PelleBex.Error>): LoadingResult<CapturedPosition, PelleBex.Error> {
        // The load runs inside performEnsured, tagged with loadParkingPositionOperation, and its
        // success value may itself be null.
        val response = position.performEnsured(ParkingPosition.loadParkingPositionOperation) {
            position.loadParkingLocation()
        }

        // An empty response yields no captured position.
        val result: Result<CapturedPosition?, PelleBex.Error> = when (response) {
            is Success -> Success(response.result?.data)
            is Failure -> Failure(response.error)
        }

        // A null position on success still goes to newValueOrUnchanged rather than failure, so
        // only an error from the load reaches loadingContext.failure.
        return when (result) {
            is Success -> loadingContext.newValueOrUnchanged(result.result)
            is Failure -> loadingContext.failure(result.error)
        }
    }
}
