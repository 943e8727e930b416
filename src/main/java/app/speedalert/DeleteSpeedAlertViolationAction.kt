/*
 * Runs one deleteSpeedAlertViolation call for the captured String id as a one-argument suspend
 * lambda. This call takes no actionsDelegate, only the SpeedAlert's connector and vin. invoke
 * starts a fresh copy on the caller's continuation. A resume returns the repository's outcome or
 * rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class DeleteSpeedAlertViolationAction(
    val speedAlert: SpeedAlert,
    val violationId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each invoke gets its own instance bound to the new completion, so its label starts at 0.
        return DeleteSpeedAlertViolationAction(speedAlert, violationId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as DeleteSpeedAlertViolationAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Advanced first, so that a resume after the repository suspends takes the label-1
                // branch instead of deleting again.
                label = 1
                val deleted = speedAlert.repository.deleteSpeedAlertViolation(
                    speedAlert.connector, speedAlert.vin, violationId, this
                )
                // The marker is forwarded so the caller suspends too; any other value is the
                // finished result.
                if (deleted === coroutineSuspended) {
                    return coroutineSuspended
                }
                return deleted
            }
            1 -> return result.getOrThrow()
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
