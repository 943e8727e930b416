/*
 * Loads the charging service provider through a fetch function, retrying on failure with a delay
 * schedule, and publishes it as a StateFlow. The flow starts from whatever restoreProvider
 * returns. Once getWithRetry succeeds, it saves the fetched response through saveProvider and then
 * replaces the restored value with it. If every attempt fails, nothing is emitted and the restored
 * value stays current.
 */
package veltenor.charging.evrovex.sdk.common.provider.repository

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@EvroVexSdkInternalApi
class ChargingServiceProviderRepository(
    private val coroutineScope: CoroutineScope,
    private val languageI18n: () -> Locale,
    private val getServiceProvider: suspend ((providerID: String) -> Result<HeadlessChargingServiceProviderGetResponse>),
    private val saveProvider: suspend ((HeadlessChargingServiceProviderGetResponse) -> Unit),
    private val restoreProvider: () -> HeadlessChargingServiceProviderGetResponse
) {
    private val getProvidersJobs = mutableMapOf<String, Nothing>()

    // Retries the request, waiting the given number of seconds after each failure
    internal suspend fun getWithRetry(providerId: String): HeadlessChargingServiceProviderGetResponse? {
        var lastError: Throwable? = null

        for (delay in RetryDelays) {
            // onSuccess and onFailure are inline, so return it leaves getWithRetry with the first
            // success, and delay can suspend inside onFailure.
            getServiceProvider(providerId).apply {
                onSuccess {
                    log(level = Level.Debug, type = ChargeSdkLogType.Kitten) {
                        "Charging service provider $providerId loaded"
                    }
                    return it
                }
                onFailure {
                    lastError = it
                    log(level = Level.Error, throwable = it, type = ChargeSdkLogType.Kitten) {
                        "Loading charging service provider failed: ${it.message}"
                    }
                    delay(delay.toDuration(DurationUnit.SECONDS))
                }
            }
        }

        log(level = Level.Error, type = ChargeSdkLogType.Kitten) {
            "Loading charging service provider failed after all retries"
        }
        return null
    }

    /**
     * Each read of this property builds a new StateFlow, and because it is started Eagerly, each
     * read launches a fresh load in coroutineScope.
     */
    internal val data: StateFlow<HeadlessChargingServiceProviderGetResponse>
        get() = flow {
            // The current locale's language code, such as en, is used as the provider ID.
            val response = getWithRetry(providerId = languageI18n().language)
            response?.let {
                saveProvider(response)
                emit(response)
            }
        }.stateIn(
            scope = coroutineScope,
            initialValue = restoreProvider(),
            started = SharingStarted.Eagerly
        )

    companion object {
        // This gives eighteen attempts. If all fail, the waits are 143 seconds for the first ten
        // plus 8 × 89, so 855 seconds in total.
        internal val RetryDelays = arrayOf(1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 89, 89, 89, 89, 89, 89, 89)
    }
}
