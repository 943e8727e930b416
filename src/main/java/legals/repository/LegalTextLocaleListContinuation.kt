/*
 * Keeps a suspended getLegalTextLocaleList call's locale key, last resume result and state number
 * between resumes. Each resume records the result, flags the state and re-enters the repository
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package legals.repository

import com.daldazo.repository.legals.bravovio.LegalTextRepositoryImpl

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LegalTextLocaleListContinuation(
    private val repository: LegalTextRepositoryImpl,
    continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
    var localeKey: String? = null
    var result: Any? = null
    var state: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed rather than started
        this.state = state or Int.MIN_VALUE
        val localeList = repository.getLegalTextLocaleList(this as Continuation<*>)
        // The suspension marker is passed back as it is, so the caller stays suspended. A finished
        // list is wrapped in Result.success instead.
        if (localeList == COROUTINE_SUSPENDED) return localeList
        return Result.success(localeList)
    }
}
