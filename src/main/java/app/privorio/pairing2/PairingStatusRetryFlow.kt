/*
 * Polls the repository's pairing check as a cold flow, making at most one attempt per entry in
 * retryDelays and stopping after the first success. Each attempt emits Idle with its result. From
 * the second attempt on, the previous failure is first re-emitted as Syncing. A failed attempt
 * waits its entry's delay in seconds before the loop moves on. Debug logs are tagged from the
 * receiver via logDebug.
 */
package app.privorio.pairing2

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import veltenor.charging.evrovex.sdk.headless.privorio.internal.PrivorioRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.privorio.internal.retryDelays
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun PrivorioRepositoryImpl.pairingStatusRetryFlow(): Flow<AsyncResponse<Boolean>> =
    flow {
        var previousAction: Result<Boolean>? = null
        retryDelays.forEach { retryDelaySeconds ->
            currentCoroutineContext().takeIf { it.isActive }?.let {
                // This is null on the first pass, so Syncing only ever carries an earlier failure.
                previousAction?.let { result ->
                    emit(AsyncResponse.Syncing(result))
                }

                val pairingStatusResult: Result<Boolean> = privorioIsPairedUseCase()
                    .toHeadlessResult().map {
                        it.hasPairedChargingStation
                    }

                emit(AsyncResponse.Idle(pairingStatusResult))

                if (pairingStatusResult.isSuccess) {
                    logDebug { "Pairing retry exited on success" }
                    // This ends the whole flow, not just this iteration. For example, with a
                    // success on the second attempt, the emissions are Idle(failure),
                    // Syncing(failure), Idle(success).
                    return@flow
                } else {
                    pairingStatusResult
                        .exceptionOrNull()
                        ?.let {
                            logDebug {
                                "Failed to check pairing status. Retrying in: $retryDelaySeconds seconds."
                            }
                            // The delay follows the failure, so a failure on the last entry still
                            // waits before the flow completes.
                            delay(retryDelaySeconds.toDuration(DurationUnit.SECONDS))
                        }
                }

                previousAction = pairingStatusResult
            }
        }
    }

// The log tag is the receiver itself when it is a String, else its class name without package, nesting and "Kt" suffix.
private fun Any.logDebug(message: () -> String) {
    val tag = if (this is String) {
        this
    } else {
        val name = javaClass.name
        // For example, "a.b.FooKt$inner" becomes "FooKt", then "Foo".
        val simpleName = name.substringBefore('$').substringAfterLast('.')
        if (simpleName.isEmpty()) name else simpleName.removeSuffix("Kt")
    }
    log(tag, ChargeSdkLogType.Kitten, Level.Debug, null, false, message)
}
