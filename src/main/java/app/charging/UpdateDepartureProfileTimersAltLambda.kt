/*
 * Suspend lambda that sends request for profileId through the repository's vehicleService
 * updateDepartureProfileTimers call and yields its result. invoke makes a fresh copy through
 * create and runs its first step; label then tracks whether that call is pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.TorneToRepositoryImpl
import com.daldazo.service.http.vehicle.departureprofiles.DepartureProfileTimersRequest
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class UpdateDepartureProfileTimersAltLambda(
    val repository: TorneToRepositoryImpl,
    val profileId: String,
    val request: DepartureProfileTimersRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        UpdateDepartureProfileTimersAltLambda(repository, profileId, request, completion as Continuation<Any?>)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1 as Continuation<Any?>) as UpdateDepartureProfileTimersAltLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // On resume with label 1, the service call's outcome is returned or its failure rethrown;
        // any other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        val service = repository.vehicleService
        // Set before calling so that a later resume takes the label 1 branch instead of sending
        // request twice.
        label = 1
        val value = service.updateDepartureProfileTimers(profileId, request, this)
        // Otherwise the value is final.
        if (value == coroutineSuspended) {
            return coroutineSuspended
        }
        return value
    }
}
