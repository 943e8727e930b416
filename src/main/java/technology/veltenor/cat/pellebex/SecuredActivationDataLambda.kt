/*
 * Binds a Vehicle so invoking with a nonce and TimeTriple delegates to its mobileDevicePairing's
 * getSecuredActivationData.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.pellebex.common.TimeTriple

class SecuredActivationDataLambda(private val vehicle: Vehicle) {

    suspend operator fun invoke(nonce: String, clientTimeTriple: TimeTriple) =
        vehicle.mobileDevicePairing.getSecuredActivationData(nonce, clientTimeTriple)
}
