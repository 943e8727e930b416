package technology.cariad.cat.carkeykit

import javax.inject.Inject
import technology.cariad.cat.carkeykit.di.Configuration
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult

/**
 * Takes the wallet app's activity result of an owner pairing (the result of the pairing request
 * code) and keeps its outcome as the pending pairing result.
 */
public class ActivityResultHandler @Inject internal constructor(
    private val configuration: Configuration,
    private val pairingResultParser: PairingResultParser,
    private val pendingPairingResult: PendingPairingResult,
) {
    /** Returns whether the result was the pairing's (and was taken). */
    public fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        if (requestCode != configuration.pairingRequestCode) return false
        pendingPairingResult.mostRecent.value = pairingResultParser.parse(resultCode)
        return true
    }
}
