/*
 * Continuation for CallFactoryNetworkClient's executeRequest_impl. Besides the resume label and
 * the last Result, it holds five Any? fields that keep values across suspensions, and on each
 * resumption it re-enters executeRequest_impl with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.coroutines

import coil3.network.okhttp.internal.CallFactoryNetworkClient

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteRequestContinuation(completion: Continuation<*>?) :
    ContinuationImpl(
        completion as Continuation<Any?>?
    ) {
    var savedRequest: Any? = null
    var savedCallFactory: Any? = null
    var savedClient: Any? = null
    var savedBuilder: Any? = null
    var savedCall: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // The other three arguments are null, so this object is the only argument that carries
        // state into the call; the function's return value is also this method's return value.
        return CallFactoryNetworkClient.executeRequest_impl(null, null, null, this)
    }
}
