/*
 * Fetches a subscription over the network with retries and emits each state into a flow collector.
 * Each round emits the cached value as Syncing if one exists, makes one network call, caches a
 * success, then emits the mapped result as Idle. A success or a client-side API error ends
 * collection. Server errors, network errors and unknown errors wait that round's delay and try
 * again until the delays run out.
 */
package app.subscription

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.resultOrNull
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.subscription.internal.getRetryDelays
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionRetryCollector(
    private val repository: SubscriptionRepositoryImpl
) {

    /**
     * Returns normally either on an early stop or after the last delay is used, which completes
     * the caller's flow.
     */
    suspend fun collect(
        collector: FlowCollector<AsyncResponse<Subscription>>
    ) {

        // each item is the number of seconds to wait before the next attempt
        getRetryDelays().forEach { destination ->

            // emit the cached data while syncing
            resultOrNull(repository.subscription.value)?.let {
                // Skipped when nothing is cached yet, so the first round may emit only the Idle
                // result.
                collector.emit(AsyncResponse.Syncing(it))
            }

            // do network attempt
            val networkAttempt = repository.getSubscriptionUseCase()

            // convert attempt to a HeadlessResult
            val networkResult = networkAttempt.toHeadlessResult()

            // if it was successful, cache it
            if (networkResult.isSuccess) {
                collector.log(ChargeSdkLogType.Kitten, Level.Debug, null, false) { "Got subscription / caching" }
                // Caching happens before the Idle emission, so the repository already holds the
                // fresh value when collectors receive it.
                repository.setSubscriptionCache(networkResult.getOrThrow())
            }

            // emit result
            val mappedResult = networkResult.map {
                repository.mapper.map(it)
            }
            collector.emit(
                AsyncResponse.Idle(
                    mappedResult
                )
            )
            collector.log(ChargeSdkLogType.Kitten, Level.Debug, null, false) { "Subscription result: $mappedResult" }

            when (networkAttempt) {
                is NetworkResponse.Success -> return // we do not retry if this was successful
                is NetworkResponse.ApiError -> {
                    networkAttempt.log(ChargeSdkLogType.Kitten, Level.Debug, null, false) {
                        "Subscription api error: ${networkAttempt.code}"
                    }
                    // For example, a 404 ends collection, while a 503 falls through to the retry
                    // delay.
                    if (networkAttempt.code < 500) return // do not retry unless error is >= 500
                }
                is NetworkResponse.NetworkError -> {
                }
                is NetworkResponse.UnknownError -> {
                }
            }

            // wait before restarting
            collector.log(ChargeSdkLogType.Kitten, Level.Debug, null, false) {
                "Network call failed / retrying in $destination"
            }
            // Each delay is in seconds, so a value of 5 waits five seconds; this wait also runs
            // after the final attempt.
            delay(destination.toDuration(DurationUnit.SECONDS))
        }
    }
}
