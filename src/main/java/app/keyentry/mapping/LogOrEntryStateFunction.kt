package app.keyentry.mapping

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.sdk.LogListener
import veltenor.charging.evrovex.sdk.asLogType
import app.data.LoadingStatus
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.ServiceCardStatus
import technology.cariad.cat.carkeykitui.entry.EntryViewModel
import technology.cariad.cat.carkeykitui.entry.entryViewState

/**
 * Kind 0 forwards a log call to a LogListener. Any other kind builds the entry view state from the
 * five values.
 */
class LogOrEntryStateFunction(
    val source: Any?,
    val kind: Int,
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        return when (kind) {
            // The casts throw if p2 is not an Int, or if p3 or p4 is null or not a String. Only
            // the throwable may be null.
            0 -> {
                (source as LogListener).log(
                    (p1 as ChargeSdkLogType).asLogType(),
                    p2 as Int,
                    p3 as String,
                    p4 as String,
                    p5 as Throwable?,
                )
                // Returns Unit so the call still yields a value.
                Unit
            }
            else -> {
                val viewModel = source as EntryViewModel
                val pairingStatus = p1 as EvreZaPairingStatus?
                val serviceCardStatus = p2 as ServiceCardStatus?
                val validity = p3 as Boolean?
                val securityScanResult = p4 as Result<*>
                val loadingStatus = p5 as LoadingStatus
                // Throws IllegalStateException while availability is still null, instead of
                // building a state without it.
                val availability = viewModel.vehicleKeyRepository.availability
                    ?: throw IllegalStateException("availability must be initialized already")
                // The fourth and fifth arguments go in swapped order: loadingStatus comes before
                // securityScanResult.
                entryViewState(
                    pairingStatus,
                    serviceCardStatus,
                    validity,
                    loadingStatus,
                    securityScanResult,
                    availability,
                )
            }
        }
    }
}
