/*
 * Loads engine status into a loading context. It runs the repository's status call through
 * performEnsuredWithDeviceId under the engine-status operation identifier. A Success becomes a new
 * or unchanged value, and a Failure becomes a failed loading result.
 */
package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsuredWithDeviceId
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadEngineStatus(
    private val control: EngineControl,
) {
    /**
     * The block receives the device id from performEnsuredWithDeviceId. The vin and connector come
     * from the shared control, so the caller passes only the loading context.
     */
    suspend operator fun invoke(
        loadingContext: LoadingContext<EngineControl.Data, PelleBex.Error>
    ): LoadingResult<EngineControl.Data, PelleBex.Error> =
        when (val result = control.performEnsuredWithDeviceId(
            operationIdentifier = EngineControl.getEngineStatusOperation,
            block = { deviceId ->
                control.repository.getEngineStatus(
                    deviceId = deviceId,
                    vin = control.vin,
                    connector = control.connector
                )
            }
        )) {
            is Success -> loadingContext.newValueOrUnchanged(result.result)
            is Failure -> loadingContext.failure(result.error)
        }
}
