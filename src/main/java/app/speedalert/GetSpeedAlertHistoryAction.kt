/*
 * Runs one getSpeedAlertHistory call as a one-argument suspend lambda, passing only the
 * SpeedAlert's connector and vin to its repository. invoke starts a fresh copy on the caller's
 * continuation. A suspension is passed up, and the resume returns the fetched history or rethrows
 * its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class GetSpeedAlertHistoryAction(
    val speedAlert: SpeedAlert,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return GetSpeedAlertHistoryAction(speedAlert, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        // p1 must be a Continuation or the cast throws. The fresh copy starts with success(Unit),
        // so its label-0 check never rethrows on this path.
        return (create(p1 as Continuation<*>) as GetSpeedAlertHistoryAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the fetch, because a suspending repository resumes this same object
                // and label 1 then returns the history.
                label = 1
                val speedAlertHistory = speedAlert.repository.getSpeedAlertHistory(speedAlert.connector, speedAlert.vin, this)
                if (speedAlertHistory === coroutineSuspended) {
                    return coroutineSuspended
                }
                return speedAlertHistory
            }
            // Returns the history delivered on resume, or throws the exception it carries.
            1 -> return result.getOrThrow()
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
