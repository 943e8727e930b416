/*
 * Loads one market configuration and shares it as a StateFlow of AsyncResponse states. The first
 * getMarketConfiguration call builds a cold flow that emits an initializing state and calls the
 * injected use case. On each NetworkError it emits a failure state, waits a delay taken from
 * retryDelays, then calls again. A Success is mapped into MarketConfiguration, and any other
 * response becomes a final failure state. The flow is turned into a StateFlow in the injected
 * scope and stored in marketConfig, so later calls get the same instance.
 */
package veltenor.charging.evrovex.sdk.headless.marketconfig.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.logger.tag
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.internal.whileInForeground
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfigurationRepository
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.models.HeadlessMarketConfigurationGetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** Delays between retries of the market configuration request. */
internal val retryDelays = arrayOf(5,10,20,40,80,80,80,80,80,80)

/**
 * The use case receives the market string, and the scope runs the shared flow's collection.
 */
@EvroVexSdkInternalApi
internal class MarketConfigurationRepositoryImpl(
    private val getMarketConfigurationUseCase: suspend (market: String) -> NetworkResponse<HeadlessMarketConfigurationGetResponse, BffError>,
    private val scope: CoroutineScope,
) : MarketConfigurationRepository {

    // region Internal vars

    /** A mapper between the response and some out-facing POKO. */
    private val mapper = HeadlessMarketConfigurationMapper
    // Null until the first getMarketConfiguration call. After that it keeps the first call's flow,
    // so a different fallbackMarket passed later has no effect.
    private var marketConfig: StateFlow<AsyncResponse<MarketConfiguration>>? = null

    // endregion

    override fun getMarketConfiguration(fallbackMarket: String) : StateFlow<AsyncResponse<MarketConfiguration>> {

        if(marketConfig == null) {
            { "Market fallback: $fallbackMarket" }.also {
                log(tag(), ChargeSdkLogType.Kitten, Level.Debug, throwable = null) { it() }
            }

            val flow = flow {
                emit(AsyncResponse.initializing())
                var attempt = 0
                var marketConfigResult = getMarketConfigurationUseCase.invoke(fallbackMarket)

                // Retry while offline, waiting according to the retry delays.
                while (marketConfigResult is NetworkResponse.NetworkError) {
                    // The attempt is clamped into 0..9, so attempt 0 waits 5 s, attempt 3 waits 40
                    // s, and attempt 12 uses index 9 and waits 80 s. Retries therefore continue
                    // without a limit, 80 s apart.
                    val retryDelay = retryDelays[attempt.coerceIn(retryDelays.indices)]
                    "Market config request failed. Retrying in $retryDelay seconds."
                        .also { emit(responseOnError(it)) }
                        .also { log(tag(), ChargeSdkLogType.Kitten, Level.Info, throwable = null) { it } }
                        .also { delay(retryDelay * 1000L) }
                    attempt++
                    marketConfigResult = getMarketConfigurationUseCase.invoke(fallbackMarket)
                }

                // Only NetworkError loops, so any other non-Success response ends the flow with a
                // failure state and is not retried.
                if (marketConfigResult is NetworkResponse.Success) {
                    val mapped = mapper.map(marketConfigResult.value)
                    // A loaded state is Idle with a successful Result, while every failure here is
                    // Idle with a failed Result carrying the message.
                    emit(AsyncResponse.Idle(Result.success(mapped)))
                } else {
                    val error = "Failed to load market config: $marketConfigResult"
                    log(tag(), ChargeSdkLogType.Kitten, Level.Error, throwable = null) { error }
                    emit(responseOnError(error))
                }
            }.distinctUntilChanged()
            val sharingStarted = SharingStarted.Lazily.whileInForeground("MarketConfiguration")

            // The StateFlow holds an initializing value before the request runs. Its start policy
            // is Lazily, adjusted by whileInForeground under this key.
            marketConfig = flow.stateIn(
                scope = scope,
                initialValue = AsyncResponse.initializing(),
                started = sharingStarted
            )
        }

        return marketConfig ?: throw UninitializedPropertyAccessException("marketConfig")
    }
}

/**
 * A failed request's state: the message as the failure (this version's AsyncResponse has no
 * error factory; the result of an Idle state carries it).
 */
private fun responseOnError(message: String): AsyncResponse<MarketConfiguration> =
    AsyncResponse.Idle(Result.failure(IllegalStateException(message)))
