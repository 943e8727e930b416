/*
 * Packs an auxiliary heating start, with its settings and access code, into a no-argument suspend
 * function that can be stored and run later.
 */
package app.climate.serializers

import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating
import technology.veltenor.cat.pellebex.auxiliaryheating.StartAuxiliaryHeatingSettings

class StartAction(
    private val heating: AuxiliaryHeating,
    private val settings: StartAuxiliaryHeatingSettings,
    private val accessCode: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = heating.repository
        val connector = heating.connector
        val vin = heating.vin
        val actionsDelegate = heating.actionsDelegate
        // The heating fields are read on each invoke rather than at construction, and the
        // repository's result is returned untyped.
        return repository.start(settings, accessCode, vin, connector, actionsDelegate)
    }
}
