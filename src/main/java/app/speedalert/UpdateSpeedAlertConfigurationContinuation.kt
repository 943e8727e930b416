/*
 * Resumes SpeedAlert.updateSpeedAlertConfiguration: stores the incoming Result, sets the label's
 * sign bit and calls the function again with a null configuration list and this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class UpdateSpeedAlertConfigurationContinuation(
    val speedAlert: SpeedAlert,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return speedAlert.updateSpeedAlertConfiguration(null, this)
    }
}
