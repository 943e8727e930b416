package technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

/**
 * Unlike CalvaZaRepository, success carries no value and no actions delegate is taken.
 */
internal interface CalvaZaTriggerRepository {
    suspend fun wakeUp(
        connector: PelleBex.Connector,
        vin: String,
    ): Result<Unit, PelleBex.Error>
}
