/*
 * Adapts a suspending callback for a key exchange service result into a call on KeyExchangeManager
 * that also carries the captured exchange information and the service app's vehicle.
 */
package app.genx.keyexchange

import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.keyexchange.InternalKeyExchangeInformation
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp

/**
 * Forwards a key exchange service result to [manager] together with the service's vehicle.
 */
internal class HandleServiceResultLambda(
    val manager: KeyExchangeManager,
    val information: InternalKeyExchangeInformation,
    val app: KeyExchangeServiceApp
) : suspend (KeyExchangeServiceApp.Result) -> Unit {

    override suspend fun invoke(result: KeyExchangeServiceApp.Result) {
        // The vehicle is read from app when the result arrives, not when this object is built.
        val kESVehicle: InternalVehicle = app.vehicle
        manager.handleKeyExchangeServiceResult(result, information, kESVehicle)
    }
}
