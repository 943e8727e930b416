/*
 * Resumes SpeedAlert.deleteSpeedAlertDefinition: stores the incoming Result, sets the label's sign
 * bit and calls that function again with 0L as the id and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class DeleteSpeedAlertDefinitionContinuation(
    val speedAlert: SpeedAlert,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return speedAlert.deleteSpeedAlertDefinition(0L, this)
    }
}
