/*
 * Suspend lambda that updates the departure profile timers for profileId by passing request to the
 * repository's vehicleService. It returns what that call yields, either at once or after one
 * resume.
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

class UpdateDepartureProfileTimersLambda(
    val repository: TorneToRepositoryImpl,
    val profileId: String,
    val request: DepartureProfileTimersRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Copy with the same captured values bound to completion, starting at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        UpdateDepartureProfileTimersLambda(repository, profileId, request, completion as Continuation<Any?>)

    /**
     * Entry point: runs the copy's first step with a success Unit result and returns either
     * COROUTINE_SUSPENDED or the service value.
     */
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1 as Continuation<Any?>) as UpdateDepartureProfileTimersLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        // Rethrows if the first step was handed a failure, before the service is touched.
        result.getOrThrow()
        val service = repository.vehicleService
        label = 1
        val value = service.updateDepartureProfileTimers(profileId, request, this)
        if (value == coroutineSuspended) {
            return coroutineSuspended
        }
        return value
    }
}
