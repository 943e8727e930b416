/*
 * Holds the suspended state of one Flowing.sendTo call so that call can be resumed. It keeps the
 * flowing instance, fields for the request, call and readiness, the last result and a label. Each
 * resumption stores the result, flags the label and re-enters sendTo with this object as its
 * continuation.
 */
package app.flow.bridge

import io.grpc.ClientCall
import io.grpc.kotlin.ClientCalls.Request.Flowing
import io.grpc.kotlin.Readiness
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowingSendContinuation : ContinuationImpl {
    val flowing: Flowing<*>
    var request: Flowing<*>? = null
    var call: ClientCall<*, *>? = null
    var readiness: Readiness? = null
    var result: Result<out Any?>? = null
    var label: Int = 0

    constructor(flowing: Flowing<*>, continuation: Continuation<Any?>?) : super(continuation) {
        this.flowing = flowing
    }

    override fun invokeSuspend(result: Result<out Any?>): Any? {
        this.result = result
        // Or-ing with Int.MIN_VALUE sets only the sign bit and keeps the low bits; for example,
        // label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        // On resumption the arguments are not used; the state lives in this continuation
        @Suppress("UNCHECKED_CAST")
        val sendTo = flowing::sendTo as (ClientCall<*, *>?, Readiness?, Continuation<Any?>) -> Any?
        return sendTo(null, null, this)
    }
}
