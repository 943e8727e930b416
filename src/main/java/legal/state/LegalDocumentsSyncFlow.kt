/*
 * Builds a cold flow that fetches legal documents and retries on failure, once per entry of
 * retryDelays, until one attempt succeeds or the delays run out. Each attempt first emits any
 * LegalData already held by the repository as Syncing. It then emits an Idle carrying either the
 * mapped LegalData or the fetch failure. A success completes the flow at once. A failure logs and
 * waits the current delay in seconds before the next attempt, and each new collection starts again
 * from the first delay.
 */
package legal.state

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.resultOrNull
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import veltenor.charging.evrovex.sdk.headless.legal.LegalData
import veltenor.charging.evrovex.sdk.headless.legal.internal.LegalRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.legal.internal.retryDelays
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

internal class LegalDocumentsSyncFlow(
    private val repository: LegalRepositoryImpl,
) {

    /**
     * Each attempt runs only while the collecting coroutine is active; after cancellation the
     * remaining delays are skipped and nothing more is emitted.
     */
    fun build(): Flow<AsyncResponse<LegalData>> = flow {
        retryDelays.forEach { retryDelay ->
            if (currentCoroutineContext().isActive) {
                // When resultOrNull on the repository's current value gives data, that data is
                // emitted as Syncing ahead of the fresh fetch result; with nothing held, no
                // Syncing is emitted.
                repository.legalData.value.resultOrNull()?.let {
                    AsyncResponse.Syncing(it)
                }?.also { emit(it as AsyncResponse<LegalData>) }

                val result = repository.fetchLegalDocuments().toHeadlessResult()
                emit(
                    when {
                        result.isSuccess -> {
                            val documents = result.getOrThrow()
                            // Only a successful fetch reaches the repository's mapper, which turns
                            // the raw documents into the LegalData put into the Idle success.
                            val data = repository.bravoVioMapper.map(documents)
                            AsyncResponse.Idle(Result.success(data))
                        }

                        else -> {
                            AsyncResponse.Idle(Result.failure(result.exceptionOrNull()!!))
                        }
                    },
                )

                when {
                    result.isSuccess -> {
                        result.getOrThrow().also {
                            logDebug { "Legal data loaded" }
                        }
                        // Returning from the flow builder completes the flow, so no later retry
                        // delay is used after a success.
                        return@flow
                    }

                    else -> {
                        result.exceptionOrNull()?.also {
                            logDebug { "Unable to fetch legal data. Retrying in $retryDelay seconds" }
                            // A retryDelay of 5 waits five seconds; the wait also follows the last
                            // failed attempt, just before the flow completes with that failure as
                            // its final Idle.
                            delay(retryDelay.toDuration(DurationUnit.SECONDS))
                        }
                    }
                }
            }
        }
    }
}

// Tags the entry with the receiver itself if it is a String, else with its simple class name without a "Kt" suffix.
private fun Any.logDebug(message: () -> String) {
    val tag = if (this is String) {
        this
    } else {
        val className = javaClass.name
        // For a class named a.b.Outer$inner$1 this keeps "Outer", and for a file class
        // a.b.HelpersKt it gives "Helpers".
        val simpleName = className.substringBefore('$').substringAfterLast('.')
        // If trimming leaves nothing, for example when the name starts with '$', the full class
        // name is used as the tag.
        if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className
    }
    // The message lambda is passed on unevaluated, so log decides whether the string is ever
    // built.
    log(tag, ChargeSdkLogType.Kitten, Level.Debug, null, false, message)
}
