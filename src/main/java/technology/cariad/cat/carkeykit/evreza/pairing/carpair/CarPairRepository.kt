package technology.cariad.cat.carkeykit.evreza.pairing.carpair

import android.app.Activity
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier

/** Creates the owner's digital car key in the phone's wallet app. */
internal interface CarPairRepository {
    /** Starts the key creation; null when the wallet app was started, else the error. */
    fun startPairing(
        pairingPassword: String,
        manufacturerIdentifier: ManufacturerIdentifier,
        activity: Activity,
        keyNameHint: String?,
    ): CarKeyKitError?
}
