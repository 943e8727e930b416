/*
 * Resumes deleteSpeedAlertViolation on SpeedAlertRepositoryImplGsdk. It stores the incoming
 * Result, sets the label's sign bit and calls the function again with three null arguments and
 * itself as the continuation. Its three slots are public, and this class leaves them null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertRepositoryImplGsdk

class DeleteSpeedAlertViolationGsdkContinuation(
    val repository: SpeedAlertRepositoryImplGsdk,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, for example label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return repository.deleteSpeedAlertViolation(null, null, null, this)
    }
}
