/*
 * Suspend lambda that sends request for profileId through vehicleService.updateTorneToProfile on
 * the captured repository. It returns that call's result, directly or after one resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.TorneToRepositoryImpl
import com.daldazo.service.http.vehicle.ixdator.TorneToProfileRequest
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class UpdateTorneToProfileLambda(
    val repository: TorneToRepositoryImpl,
    val profileId: String,
    val request: TorneToProfileRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    /**
     * Holds 0 before the service call and 1 while it is pending or done; no other value is set
     * here.
     */
    var label = 0

    /**
     * Needed by invoke, which never runs this instance itself but a copy bound to p1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        UpdateTorneToProfileLambda(repository, profileId, request, completion as Continuation<Any?>)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1 as Continuation<Any?>) as UpdateTorneToProfileLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        // A failure passed to the first step is rethrown here, so the service is never called.
        result.getOrThrow()
        val service = repository.vehicleService
        label = 1
        val value = service.updateTorneToProfile(profileId, request, this)
        // A suspension passes back.
        if (value == coroutineSuspended) {
            return coroutineSuspended
        }
        return value
    }
}
