/*
 * Runs one createSpeedAlertDefinition call as a one-argument suspend lambda. invoke binds a fresh
 * copy to the caller's continuation and starts it. The first pass hands the captured definition,
 * plus the SpeedAlert's connector, vin and actionsDelegate, to its repository. A resume returns
 * whatever the repository produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speedalert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertDefinitionWithoutId

class CreateSpeedAlertDefinitionAction(
    val speedAlert: SpeedAlert,
    val definition: SpeedAlertDefinitionWithoutId,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    
    var label: Int = 0

    /**
     * Builds a new instance rather than reusing this one, so every start begins at label 0 with no
     * state left over from an earlier run.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return CreateSpeedAlertDefinitionAction(speedAlert, definition, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as CreateSpeedAlertDefinitionAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows if the lambda is started with a failure; when started through invoke
                // this is success(Unit) and passes.
                result.getOrThrow()
                // Set before the call, so that if the repository suspends and later resumes this
                // object, the label-1 branch receives the value.
                label = 1
                val created = speedAlert.repository.createSpeedAlertDefinition(
                    speedAlert.connector, speedAlert.vin, definition, speedAlert.actionsDelegate, this
                )
                // The suspension marker is passed up unchanged, so the caller suspends as well.
                if (created === coroutineSuspended) {
                    return coroutineSuspended
                }
                return created
            }
            1 -> return result.getOrThrow()
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
