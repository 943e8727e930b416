/*
 * Binds a timer list to a ChargingTimers instance. When invoked, it forwards the list to that
 * instance's repository together with its vin, connector and actions delegate, and returns the
 * repository's Result unchanged.
 */
package technology.veltenor.cat.pellebex.chargingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

internal class UpdateChargingTimersLambda(
    private val chargingTimers: ChargingTimers,
    private val timers: List<Timers.TorneTo>
) {
    suspend operator fun invoke(): Result<String, PelleBex.Error> {
        return chargingTimers.repository.updateChargingTimers(
            timers = timers,
            vin = chargingTimers.vin,
            connector = chargingTimers.connector,
            actionsDelegate = chargingTimers.actionsDelegate
        )
    }
}
