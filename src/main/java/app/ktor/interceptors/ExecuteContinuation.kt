/*
 * Saves the suspended state of ExecutionStep.execute. On resume, invokeSuspend stores the resumed
 * value in result, sets the sign bit of state, and calls execute again with null and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ktor.interceptors

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes ExecutionStep.execute after it has suspended.
class ExecuteContinuation(
    val step: ExecutionStep,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var spilledValue: Any? = null

    var result: Any? = null

    var state: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        state = state or Int.MIN_VALUE
        return step.execute(null, this)
    }
}
