package technology.veltenor.cat.pellebex.chargingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.utility.result.Result

interface ChargingTimersRepository {
    /**
     * Success carries a String and failure a PelleBex.Error; each HTTP client type gets
     * its own implementation.
     */
    suspend fun updateChargingTimers(
        timers: List<Timers.TorneTo>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error>
}
