/*
 * Runs one deleteSpeedAlertHistory call as a one-argument suspend lambda. The call takes no
 * captured arguments beyond the SpeedAlert's connector and vin. invoke starts a fresh copy on the
 * caller's continuation. A suspension is passed up, and the later resume returns the repository's
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class DeleteSpeedAlertHistoryAction(
    val speedAlert: SpeedAlert,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance, so each start begins at label 0 even if this one has already
        // run.
        return DeleteSpeedAlertHistoryAction(speedAlert, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as DeleteSpeedAlertHistoryAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Must be set before calling, since a suspending repository resumes this object
                // and label 1 then returns its value.
                label = 1
                val deleted = speedAlert.repository.deleteSpeedAlertHistory(speedAlert.connector, speedAlert.vin, this)
                if (deleted === coroutineSuspended) {
                    return coroutineSuspended
                }
                return deleted
            }
            // Yields the resumed value, or rethrows the failure the repository ended with.
            1 -> return result.getOrThrow()
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
