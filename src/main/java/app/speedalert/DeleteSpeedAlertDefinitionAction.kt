/*
 * Runs one deleteSpeedAlertDefinition call for the captured Long id as a one-argument suspend
 * lambda. invoke starts a fresh copy on the given continuation. The first pass calls the
 * SpeedAlert's repository with its connector, vin and actionsDelegate. A resume returns the
 * outcome or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class DeleteSpeedAlertDefinitionAction(
    val speedAlert: SpeedAlert,
    val definitionId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return DeleteSpeedAlertDefinitionAction(speedAlert, definitionId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        // p1 must be a Continuation, or the cast throws ClassCastException. The copy starts with
        // Result.success(Unit), so its label-0 check passes.
        return (create(p1 as Continuation<*>) as DeleteSpeedAlertDefinitionAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Advanced before the call, because a suspending repository resumes this same
                // object and must land in the label-1 branch.
                label = 1
                val deleted = speedAlert.repository.deleteSpeedAlertDefinition(
                    speedAlert.connector, speedAlert.vin, definitionId, speedAlert.actionsDelegate, this
                )
                // Suspended: the marker goes up so the caller waits. Otherwise the repository's
                // value is returned at once.
                if (deleted === coroutineSuspended) {
                    return coroutineSuspended
                }
                return deleted
            }
            // Resumed after a suspension: gives the repository's value, or throws the exception it
            // failed with.
            1 -> return result.getOrThrow()
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
