package technology.cariad.cat.carkeykit.evreza.pairing.carpair

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The outcome of the most recent key pairing, shared by the car key manager and the pairing's
 * activity-result handling; null while no pairing has finished.
 */
@Singleton
class PendingPairingResult @Inject constructor() {
    val mostRecent: MutableStateFlow<Result<ConfirmedPairing>?> = MutableStateFlow(null)

    /** Forgets the outcome once it has been handled. */
    fun clear() {
        mostRecent.value = null
    }
}
