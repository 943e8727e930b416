/*
 * Resumes getSpeedAlertHistory on SpeedAlertRepositoryImplKtor. It stores the incoming Result,
 * sets the label's sign bit and calls the function again with two nulls and itself as the
 * continuation. Seven object slots and one Int slot are public, and this class only initializes
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertRepositoryImplKtor

class GetSpeedAlertHistoryKtorContinuation(
    val repository: SpeedAlertRepositoryImplKtor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var savedSixth: Any? = null
    var savedSeventh: Any? = null
    var savedInt: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added, for example label 0 becomes -2147483648 and label 2 becomes
        // -2147483646.
        label = label or Int.MIN_VALUE
        return repository.getSpeedAlertHistory(null, null, this)
    }
}
