/*
 * Keeps the state of EngineInterceptor.execute between suspensions in eight untyped slots plus
 * label. invokeSuspend records the awaited value, sets the sign bit of label and re-enters execute
 * with null arguments and this object.
 */
package app.coil.interceptors

import coil3.intercept.EngineInterceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
    private val interceptor: EngineInterceptor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var state1: Any? = null
    var state2: Any? = null
    var state3: Any? = null
    var state4: Any? = null
    var state5: Any? = null
    var state6: Any? = null
    var state7: Any? = null
    var state8: Any? = null
    var suspendResult: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure from the awaited call is rethrown here.
        val res = result.getOrThrow()
        suspendResult = res
        label = label or Int.MIN_VALUE
        return interceptor.execute(null, null, null, null, this)
    }
}
