/*
 * Holds the state for resuming a suspended payment request: invokeSuspend stores the resume value,
 * marks the label and calls the bridge again with itself as the continuation.
 */
package payment.bff

import veltenor.charging.evrovex.kitten.payment.network.PaymentBffBridge
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the payment request after a suspension and boxes its result.
class PaymentBffContinuation(
    val bridge: PaymentBffBridge,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val continuation = this
        val raw = bridge.`getPayment-IoAF18A`(continuation)
        // A suspension marker is passed up unchanged so the caller also suspends; any other value
        // is wrapped in Result.success.
        return if (raw === COROUTINE_SUSPENDED) raw else Result.success(raw)
    }

}
