/*
 * Resumes deleteSpeedAlertHistory on SpeedAlertRepositoryImplGsdk. It stores the incoming Result,
 * sets the label's sign bit and calls the function again with two null arguments and itself as the
 * continuation. The two slots are public, and this class leaves them null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertRepositoryImplGsdk

class DeleteSpeedAlertHistoryGsdkContinuation(
    val repository: SpeedAlertRepositoryImplGsdk,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the low 31 bits as they are, for example label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return repository.deleteSpeedAlertHistory(null, null, this)
    }
}
