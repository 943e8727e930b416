/*
 * Resumes getSpeedAlertConfiguration on SpeedAlertRepositoryImplKtor. It stores the incoming
 * Result, sets the label's sign bit and calls the function again with two nulls and itself as the
 * continuation. The seven object slots and one Int slot are public, and this class only
 * initializes them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertRepositoryImplKtor

class GetSpeedAlertConfigurationKtorContinuation(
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
        // Sets only the high bit, so label 1 becomes -2147483647 and the lower 31 bits are kept.
        label = label or Int.MIN_VALUE
        return repository.getSpeedAlertConfiguration(null, null, this)
    }
}
