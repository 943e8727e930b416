/*
 * Resumes SpeedAlert.getSpeedAlertHistory by storing the incoming Result, setting the label's sign
 * bit and calling the function again with this object as its only argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class GetSpeedAlertHistoryContinuation(
    val speedAlert: SpeedAlert,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return speedAlert.getSpeedAlertHistory(this)
    }
}
