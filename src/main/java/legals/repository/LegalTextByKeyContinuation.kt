/*
 * Keeps a suspended getLegalTextByKey call's key, last resume result and state number between
 * resumes. Each resume records the result, flags the state as resumed and re-enters the repository
 * call, returning its value unwrapped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package legals.repository

import com.daldazo.repository.legals.bravovio.LegalTextRepositoryImpl

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LegalTextByKeyContinuation(
    private val repository: LegalTextRepositoryImpl,
    continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
    var key: Any? = null
    var result: Any? = null
    var state: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed rather than started
        this.state = state or Int.MIN_VALUE
        return repository.getLegalTextByKey(null, this)
    }
}
