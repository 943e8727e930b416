/*
 * Suspend lambda that carries profileId and a TorneToProfileRequest to the repository's
 * vehicleService. A run starts through invoke and finishes either on the first step or on one
 * later resume, with label recording which.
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

/**
 * Same steps as UpdateTorneToProfileLambda. It sends request for profileId through
 * vehicleService and yields the result.
 */
class UpdateTorneToProfileAltLambda(
    val repository: TorneToRepositoryImpl,
    val profileId: String,
    val request: TorneToProfileRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        UpdateTorneToProfileAltLambda(repository, profileId, request, completion as Continuation<Any?>)

    /**
     * Each invoke works on a new copy from create, so this instance's own label is untouched.
     */
    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1 as Continuation<Any?>) as UpdateTorneToProfileAltLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Label 1 means the service call suspended earlier: its outcome is returned now or its
        // failure rethrown; other nonzero values throw.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        val service = repository.vehicleService
        // Must precede the call; a resume that came back with label 0 would send request again.
        label = 1
        val value = service.updateTorneToProfile(profileId, request, this)
        if (value == coroutineSuspended) {
            return coroutineSuspended
        }
        return value
    }
}
