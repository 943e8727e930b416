package app.pairing

import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing

/**
 * Lambda that invokes `finishPairing` on the repository.
 *
 * The pairing number is baked at construction time and the received code
 * is passed at invocation time.
 */
class FinishPairingLambda(
    private val owner: MobileDevicePairing,
    private val pairingNumber: String
) : suspend (String) -> Any? {
    /**
     * Only the code is supplied per call; VIN, connector and actions delegate are read from owner
     * on each call, not captured at construction.
     */
    override suspend fun invoke(pairingCode: String): Any? {
        return owner.repository.finishPairing(
            pairingCode = pairingCode,
            pairingNumber = pairingNumber,
            vehicleVin = owner.vin,
            connector = owner.connector,
            actionsDelegate = owner.actionsDelegate
        )
    }
}
