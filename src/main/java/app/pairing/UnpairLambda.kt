package app.pairing

import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing

/**
 * Lambda that invokes `unpair` on the pairing repository.
 *
 * The received device ID is passed at invocation time.
 *
 * @param owner The [MobileDevicePairing] instance that owns this lambda
 *   and provides the repository, connector, vehicle VIN, and actions delegate.
 */
class UnpairLambda(
    private val owner: MobileDevicePairing
) : suspend (String) -> Any? {
    /**
     * Invokes the lambda with the [pairingId] to unpair.
     *
     * @param pairingId The identifier passed to the repository's `unpair`.
     */
    override suspend fun invoke(pairingId: String): Any? {
        // The received pairingId is passed as the repository's deviceId argument; VIN, connector
        // and actions delegate are read from owner when invoked, not when constructed.
        return owner.repository.unpair(
            deviceId = pairingId,
            connector = owner.connector,
            vehicleVin = owner.vin,
            actionsDelegate = owner.actionsDelegate
        )
    }
}
