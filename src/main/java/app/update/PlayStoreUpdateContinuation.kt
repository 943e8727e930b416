/*
 * Resumes a suspended Play Store update check. Each resume saves the result, sets the sign bit of
 * stateFlags and calls checkForUpdate on the delegate again, with both flags false and itself as
 * continuation.
 */
package app.update

import com.daldazo.domain.update.PlayStoreUpdateDelegate
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PlayStoreUpdateContinuation(
    val delegate: PlayStoreUpdateDelegate,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var resumeValue: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resumeValue = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return delegate.checkForUpdate(false, false, this)
    }
}
