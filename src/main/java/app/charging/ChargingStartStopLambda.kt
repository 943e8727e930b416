/*
 * Suspend lambda that sends one charging command for chargeId through the repository's
 * vehicleService and yields the service's result. It runs in at most two steps: the first step
 * picks the service method from action, and a resume after suspension just hands back the outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.ChargingRepositoryImpl
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/** [action] 0 starts charging, any other value stops it. */
class ChargingStartStopLambda(
    val repository: ChargingRepositoryImpl,
    val chargeId: String,
    completion: Continuation<Any?>?,
    val action: Int,
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Gives a fresh copy bound to completion, so invoke always starts at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ChargingStartStopLambda(repository, chargeId, completion as Continuation<Any?>, action)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1 as Continuation<Any?>) as ChargingStartStopLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        val service = repository.vehicleService
        // Set before the service call so that a later resume lands in the label 1 branch rather
        // than repeating the command.
        label = 1
        val value =
            if (action == 0) {
                service.startCharging(chargeId, this)
            } else {
                service.stopCharging(chargeId, this)
            }
        // A value that is not a suspension is the finished result.
        if (value == coroutineSuspended) {
            return coroutineSuspended
        }
        return value
    }
}
