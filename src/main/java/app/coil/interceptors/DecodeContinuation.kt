/*
 * Holds the local state of EngineInterceptor.decode while it is suspended, so decode can continue
 * from the step recorded in label. Its fields keep the request, options, registry, decoder and
 * results across the suspension, and invokeSuspend stores the awaited value before re-entering
 * decode.
 */
package app.coil.interceptors

import coil3.ComponentRegistry
import coil3.EventListener
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.intercept.EngineInterceptor
import coil3.request.ImageRequest
import coil3.request.Options
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DecodeContinuation(
    private val interceptor: EngineInterceptor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var componentRegistry: ComponentRegistry? = null
    var decodeState: Any? = null
    var decoder: Decoder? = null
    var eventListener: EventListener? = null
    var fetchResult: Any? = null
    var imageRequest: ImageRequest? = null
    var label: Int = 0
    var options: Options? = null
    var resultIndex: Int = 0
    var sourceResult: SourceFetchResult? = null
    var suspendResult: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the awaited call failed, its exception is rethrown here and decode is not re-entered.
        val res = result.getOrThrow()
        suspendResult = res
        label = label or Int.MIN_VALUE
        return interceptor.decode(null, null, null, null, null, null, this)
    }
}
