/*
 * Holds the suspended state of `AppRatingRepositoryImpl.addUserRequestResult`. Its fields keep
 * values across suspension points, and `label` records which step to resume. On resumption it
 * stores the result and calls the repository method again with itself.
 */
package app.rating

import com.daldazo.repository.apprating.AppRatingRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AddUserRequestResultContinuation(
    val repository: AppRatingRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    public var requestState: Any? = null
    public var userId: Any? = null
    public var requestBody: Any? = null
    public var timestamp: Long = 0L
    public var result: Any? = null
    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state machine as resumed
        label = label or Int.MIN_VALUE

        return repository.addUserRequestResult(null, this)
    }
}
