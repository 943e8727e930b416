/*
 * Resumes a suspended single-argument SearchApiImpl.fetchDetails call, keeping the details id,
 * source id and options between suspensions; each resumption stores the incoming result, flags the
 * label and re-calls fetchDetails with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.search.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.navigation.search.SearchApiImpl

private class FetchDetailsContinuation(
    private val api: SearchApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var detailsId: Any? = null
    var sourceId: Any? = null
    var options: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit, so the lower bits of label are
        // unchanged.
        label = label or Int.MIN_VALUE

        // Re-enters the state machine; the arguments are restored from this continuation.
        val outcome = api.fetchDetails(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
