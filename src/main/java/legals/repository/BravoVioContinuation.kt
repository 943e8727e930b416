@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package legals.repository

import com.daldazo.domain.models.legals.GetBravoVioArgs
import com.daldazo.repository.legals.bravovio.LegalTextRepositoryImpl

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended getBravoVio call. args and the list collected so far are kept
 * here between resumes.
 */
class BravoVioContinuation(
    private val repository: LegalTextRepositoryImpl,
    continuation: Continuation<Any?>?
): ContinuationImpl(continuation) {
    var args: GetBravoVioArgs? = null
    var collected: ArrayList<Any?>? = null
    var result: Any? = null
    var state: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as resumed rather than started
        this.state = state or Int.MIN_VALUE
        val texts = repository.getBravoVio(null, this)
        // The suspended marker is passed up unchanged. Any other value is a completed result and
        // is wrapped as success.
        if (texts == COROUTINE_SUSPENDED) return texts
        return Result.success(texts)
    }
}
