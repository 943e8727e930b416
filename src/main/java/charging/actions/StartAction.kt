/*
 * Wraps a charging start as a suspend call that passes the settings, vin, connector and actions
 * delegate to the charging repository, returning its Result.
 */
package charging.actions

import technology.veltenor.cat.pellebex.charging.Charging
import technology.veltenor.cat.pellebex.charging.ChargingSettings

class StartAction(private val charging: Charging, private val settings: ChargingSettings) : suspend () -> Result<Unit> {

    override suspend operator fun invoke(): Result<Unit> {
        return charging.repository.start(settings, charging.vin, charging.connector, charging.actionsDelegate)
    }
}
