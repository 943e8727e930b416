/*
 * Lets RealInterceptorChain.proceed suspend and resume. It keeps an interceptor and one extra
 * value, and on resumption it stores the result, sets the sign bit of label and calls proceed
 * again with itself.
 */
package app.coil.interceptors

import coil3.intercept.Interceptor
import coil3.intercept.RealInterceptorChain
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProceedContinuation(
    private val chain: RealInterceptorChain,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var interceptor: Interceptor? = null
    var label: Int = 0
    var state1: Any? = null
    var suspendResult: Any? = null

    @Throws(IOException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val res = result.getOrThrow()
        suspendResult = res
        label = label or Int.MIN_VALUE
        return chain.proceed(this)
    }
}
