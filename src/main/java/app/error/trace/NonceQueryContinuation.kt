/*
 * Carries the state of NonceGenerator.queryNonce between suspensions in six saved-value slots,
 * result and label; resuming records the outcome in result and calls queryNonce again.
 */
package app.error.trace

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.playintegrity.NonceGenerator

/**
 * Continuation state for [NonceGenerator.queryNonce].
 */
class NonceQueryContinuation(
    val generator: NonceGenerator,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var result: Any? = null
    var savedValue5: Any? = null
    var savedValue6: Any? = null
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits: label 1 becomes
        // -2147483647.
        label = label or -2147483648
        return generator.queryNonce(this)
    }
}
