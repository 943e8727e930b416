package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Calls [call] until it reports done (the first of its pair) or [retryMaxAttempts] calls are made,
 * waiting [retryDelay] seconds between calls. Every successful response goes to [onSuccess]; a
 * failure goes to [onFailure] and ends the polling.
 */
internal suspend fun <T> poll(
    retryDelay: Long,
    retryMaxAttempts: Int,
    call: suspend () -> Result<Pair<Boolean, T>>,
    onSuccess: (T) -> Unit,
    onFailure: (Throwable?) -> Unit,
) {
    repeat(retryMaxAttempts) { attempt ->
        val (done, response) = call().getOrElse {
            onFailure(it)
            return
        }
        onSuccess(response)
        if (done) return
        if (attempt < retryMaxAttempts - 1) delay(retryDelay.seconds)
    }
}

/**
 * Runs [block] with [value] when [value] is not null; the receiver (the result of a preceding
 * step of the chain) is not used.
 */
internal inline fun <T : Any, R> Any?.runIfNotNull(value: T?, block: (T) -> R): R? = value?.let(block)
