package technology.veltenor.cat.pellebex.climatisationtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

/**
 * Updates climatisation timers of the vehicle identified by vin; success carries a String, failure
 * a PelleBex.Error.
 */
internal interface ClimatisationTimersRepository {
    suspend fun updateClimatisationTimers(
        timers: List<Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>
}
