package technology.veltenor.cat.pellebex.calvaza.calvaza

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

/**
 * Two implementations exist, one per HTTP client wrapper, and both post to the same calvaza
 * path.
 */
internal interface CalvaZaRepository {
    suspend fun wakeUp(
        connector: PelleBex.Connector,
        vin: String,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error>
}
