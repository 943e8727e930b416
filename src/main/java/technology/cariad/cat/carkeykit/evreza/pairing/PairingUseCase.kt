package technology.cariad.cat.carkeykit.evreza.pairing

import android.app.Activity
import javax.inject.Inject
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.CarPairRepository
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepository
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.Pairing

/**
 * Owner pairing of a digital car key: with a given password (manual flow) or with the one the
 * backend holds for the vehicle (automatic flow). The wallet app's outcome arrives later through
 * the activity result, in [PendingPairingResult].
 */
internal class PairingUseCase @Inject constructor(
    private val carPairRepository: CarPairRepository,
    private val melbeNoRepository: MelbeNoRepository,
    private val pendingPairingResult: PendingPairingResult,
) {
    /**
     * Starts the pairing in the wallet app; null when it was started, else the error. A null
     * [pairingPassword] means the vehicle's password is fetched from the backend first.
     */
    suspend fun performPairing(
        vin: String,
        manufacturerIdentifier: ManufacturerIdentifier,
        pairingPassword: String?,
        activity: Activity,
        keyNameHint: String?,
    ): CarKeyKitError? {
        val password = pairingPassword ?: getPairing(vin).getOrElse { error ->
            return error as? CarKeyKitError ?: CarKeyKitError.HttpRequestError(error.message ?: "Unknown error", error)
        }.mdkPassword
        // The outcome of an earlier pairing must not be taken for the one starting now.
        pendingPairingResult.clear()
        return carPairRepository.startPairing(password, manufacturerIdentifier, activity, keyNameHint)
    }

    /** The backend's pairing data (password and issuer) for the vehicle. */
    suspend fun getPairing(vin: String): Result<Pairing> = melbeNoRepository.getMelbeNo(vin)
}
