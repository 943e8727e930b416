package app.pairing

import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing

/**
 * Lambda that invokes `startPairing` on the repository.
 *
 * The device ID is baked at construction time and the received pairing
 * number is passed at invocation time.
 */
class StartPairingLambda(
    private val owner: MobileDevicePairing,
    private val deviceId: String
) : suspend (String) -> Any? {
    override suspend fun invoke(pairingNumber: String): Any? {
        // Unlike finishing, starting sends no actions delegate; VIN and connector are read from
        // owner on every invocation.
        return owner.repository.startPairing(
            deviceId = deviceId,
            pairingNumber = pairingNumber,
            vehicleVin = owner.vin,
            connector = owner.connector
        )
    }
}
