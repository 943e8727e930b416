/*
 * Suspended state for retryOnIntegrityError, with the same fields as the retry-token continuation:
 * mode, three saved values, result and label. Resuming stores the outcome in result and re-enters
 * retryOnIntegrityError with 0, three nulls and itself.
 */
package app.error.trace

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider

/**
 * Continuation state for [PlayIntegrityTokenProvider.retryOnIntegrityError].
 */
class RetryOnIntegrityErrorContinuation(
    val provider: PlayIntegrityTokenProvider,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var mode: Int = 0
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var result: Any? = null
    var savedValue3: Any? = null
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output
        label = label or -2147483648
        return provider.retryOnIntegrityError(0, null, null, null, this)
    }
}
