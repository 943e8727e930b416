/*
 * Packs an auxiliary heating stop request into a no-argument suspend function. It needs no
 * settings, only the vin, connector and actions delegate, read from heating on each call.
 */
package app.climate.serializers

import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating

class StopAction(
    private val heating: AuxiliaryHeating
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = heating.repository
        val connector = heating.connector
        val vin = heating.vin
        val actionsDelegate = heating.actionsDelegate
        return repository.stop(vin, connector, actionsDelegate)
    }
}
