/*
 * Carries the request, options, registry, fetcher and index of EngineInterceptor.fetch across
 * suspensions. When the awaited call finishes, invokeSuspend saves its value in suspendResult,
 * sets the sign bit of label and calls fetch again with null arguments and this continuation.
 */
package app.coil.interceptors

import coil3.ComponentRegistry
import coil3.EventListener
import coil3.fetch.Fetcher
import coil3.intercept.EngineInterceptor
import coil3.request.ImageRequest
import coil3.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation(
    private val interceptor: EngineInterceptor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var componentRegistry: ComponentRegistry? = null
    var eventListener: EventListener? = null
    var fetcher: Fetcher? = null
    var fetchState: Any? = null
    var imageRequest: ImageRequest? = null
    var index: Int = 0
    var label: Int = 0
    var options: Options? = null
    var pendingData: Any? = null
    var suspendResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed awaited call rethrows here, before label or fetch is touched.
        val res = result.getOrThrow()
        suspendResult = res
        label = label or Int.MIN_VALUE
        return interceptor.fetch(null, null, null, null, null, this)
    }
}
