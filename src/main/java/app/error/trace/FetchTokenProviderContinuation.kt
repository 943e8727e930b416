/*
 * Holds the suspended state of the provider's token-provider fetch; on resume it stores the
 * outcome in result, sets the sign bit of label and calls fetchTokenProvider again with itself.
 */
package app.error.trace

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider

/**
 * Continuation state for [PlayIntegrityTokenProvider.fetchTokenProvider].
 */
class FetchTokenProviderContinuation(
    val provider: PlayIntegrityTokenProvider,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output
        label = label or -2147483648
        return provider.fetchTokenProvider(this)
    }
}
