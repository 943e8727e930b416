/*
 * Wraps a settings update as a suspend call that passes the settings, vin, connector and actions
 * delegate to the charging repository and returns its Result.
 */
package charging.actions

import technology.veltenor.cat.pellebex.charging.Charging
import technology.veltenor.cat.pellebex.charging.ChargingSettings

class SetSettingsAction(private val charging: Charging, private val settings: ChargingSettings) : suspend () -> Result<Unit> {

    override suspend operator fun invoke(): Result<Unit> {
        return charging.repository.setSettings(settings, charging.vin, charging.connector, charging.actionsDelegate)
    }
}
