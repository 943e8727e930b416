/*
 * Runs one updateSpeedAlertConfiguration call as a one-argument suspend lambda. The captured list
 * is passed as given, with any element type, along with the SpeedAlert's connector, vin and
 * actionsDelegate. invoke starts a fresh copy on the caller's continuation. A resume returns the
 * repository's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert

class UpdateSpeedAlertConfigurationAction(
    val speedAlert: SpeedAlert,
    val configurations: List<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies both captured values into a new instance, so each start runs from label 0.
        return UpdateSpeedAlertConfigurationAction(speedAlert, configurations, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as UpdateSpeedAlertConfigurationAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the update call, so that when a suspending repository resumes this
                // object the label-1 branch returns its value instead of updating again.
                label = 1
                val updated = speedAlert.repository.updateSpeedAlertConfiguration(
                    speedAlert.connector, speedAlert.vin, configurations, speedAlert.actionsDelegate, this
                )
                // The marker passes upward so the caller suspends; any other value means the
                // update finished without suspending.
                if (updated === coroutineSuspended) {
                    return coroutineSuspended
                }
                return updated
            }
            // Returns the value supplied on resume, or rethrows its failure.
            1 -> return result.getOrThrow()
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
