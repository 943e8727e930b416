/*
 * Suspended state for requestIntegrityToken with three saved values, a flag and label; on resume
 * it calls requestIntegrityToken(false, null, this).
 */
package app.error.trace

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider

/**
 * Continuation state for [PlayIntegrityTokenProvider.requestIntegrityToken].
 */
class RequestTokenContinuation(
    val provider: PlayIntegrityTokenProvider,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var flag: Boolean = false
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        // Unlike the other continuations here, the resumed outcome goes into savedValue3, since
        // this class has no result field.
        savedValue3 = output
        label = label or -2147483648
        return provider.requestIntegrityToken(false, null, this)
    }
}
