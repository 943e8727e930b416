/*
 * Resumes a suspended SearchApiImpl.fetchBriefDetails call: on each resumption it stores the
 * incoming result, flags the label and calls the method again with this object, which holds the
 * saved request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.search.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.navigation.search.SearchApiImpl

private class FetchBriefDetailsContinuation(
    private val api: SearchApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var request: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit, so the state number kept in the low bits
        // of label survives.
        label = label or Int.MIN_VALUE
        // Re-enters the state machine; the arguments are restored from this continuation.
        val outcome = api.fetchBriefDetails(null, this)
        // A suspended outcome is passed up unchanged; any other value is wrapped as a Result.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
