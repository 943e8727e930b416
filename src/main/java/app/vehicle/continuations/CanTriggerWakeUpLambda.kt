/*
 * Decides whether a wake-up may be triggered for a vehicle, given its current WakeUpStatus. The
 * three-argument invoke creates a fresh instance holding the vehicle and status, then runs
 * invokeSuspend at once. Idle and a Success for the same vin defer to the use case's timeout
 * check. A Failure only needs a vin match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.vehicle.CanTriggerWakeUpUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class CanTriggerWakeUpLambda(
    val canTriggerWakeUpUseCase: CanTriggerWakeUpUseCase,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    lateinit var vehicle: com.daldazo.domain.models.vehicle.Vehicle
    lateinit var wakeUpStatus: com.daldazo.domain.models.vehicle.WakeUpStatus
  
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These casts throw ClassCastException unless the arguments are a Vehicle, a WakeUpStatus
        // and a continuation, in that order.
        val vehicle = p1 as com.daldazo.domain.models.vehicle.Vehicle
        val wakeUpStatus = p2 as com.daldazo.domain.models.vehicle.WakeUpStatus
        val completion = p3 as kotlin.coroutines.Continuation<Any?>
        // A new instance is made for each call, so the lateinit fields belong to one evaluation
        // only.
        return CanTriggerWakeUpLambda(canTriggerWakeUpUseCase, completion).apply {
            this.vehicle = vehicle
            this.wakeUpStatus = wakeUpStatus
        }.invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val vehicle = vehicle
        val wakeUpStatus = wakeUpStatus
        // This rethrows a failed result; the call from invoke always passes success(Unit).
        result.getOrThrow()
        // Example: Success for vin A on vehicle A calls hasTimeoutPassed, Success for vin B on
        // vehicle A gives false, and Failure for vin A on vehicle A gives true with no timeout
        // check.
        return when (wakeUpStatus) {
            WakeUpStatus.Idle -> canTriggerWakeUpUseCase.hasTimeoutPassed(vehicle.vin)
            is WakeUpStatus.Failure -> wakeUpStatus.vin == vehicle.vin
            is WakeUpStatus.Success -> {
                val isSuccessForVehicle = wakeUpStatus.vin == vehicle.vin
                if (isSuccessForVehicle) {
                    canTriggerWakeUpUseCase.hasTimeoutPassed(vehicle.vin)
                } else {
                    false
                }
            }
        }
    }
}
