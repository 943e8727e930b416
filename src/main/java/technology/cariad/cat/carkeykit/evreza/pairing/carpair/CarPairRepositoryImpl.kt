package technology.cariad.cat.carkeykit.evreza.pairing.carpair

import android.app.Activity
import javax.inject.Inject
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier

/**
 * Hands the pairing to the phone's digital key framework; the vehicle OEM value is the
 * manufacturer identifier's name, and the key may use every radio technology the framework knows.
 */
internal class CarPairRepositoryImpl @Inject constructor(
    private val evreZaFrameworkRepository: DigitalKeyFrameworkRepository,
) : CarPairRepository {
    override fun startPairing(
        pairingPassword: String,
        manufacturerIdentifier: ManufacturerIdentifier,
        activity: Activity,
        keyNameHint: String?,
    ): CarKeyKitError? = evreZaFrameworkRepository.createEvreZa(
        pairingPassword = pairingPassword,
        vehicleOEMValue = manufacturerIdentifier.name,
        activity = activity,
        keyNameHint = keyNameHint,
        allowedCapabilities = DigitalKeyFrameworkRepository.WirelessCapability.entries.toSet(),
    )
}
