/*
 * Packs a climatisation settings update into a no-argument suspend function. Each call reads the
 * repository, connector, vin and actions delegate from the heating object and passes them with the
 * settings to setSettings.
 */
package app.climate.serializers

import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings

class SetSettingsAction(
    private val heating: AuxiliaryHeating,
    private val settings: ClimatisationSettings
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = heating.repository
        val connector = heating.connector
        val vin = heating.vin
        val actionsDelegate = heating.actionsDelegate
        return repository.setSettings(settings, vin, connector, actionsDelegate)
    }
}
