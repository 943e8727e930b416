/*
 * Continuation for coil's toRequest. It holds typed fields for a NetworkRequest, two OkHttp
 * request builders and a URL string, plus the resume label and the last Result, and each
 * resumption re-enters toRequest with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.coroutines

import coil3.network.NetworkRequest
import coil3.network.okhttp.internal.toRequest

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import okhttp3.Request

class ToRequestContinuation(completion: Continuation<*>?) : ContinuationImpl(
    completion as Continuation<Any?>?
) {
    var networkRequest: NetworkRequest? = null
    var requestBuilder: Request.Builder? = null
    var cloneBuilder: Request.Builder? = null
    var url: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // The first argument is null, so this continuation is the only argument that carries state
        // into the call.
        return toRequest(null, this)
    }
}
