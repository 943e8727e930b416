/*
 * Runs in two steps: the first run calls callWithVin with the chosen service function, and a
 * resumption returns its result or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package eldavo

import com.daldazo.repository.eldavo.EldaVoRepositoryImpl
import com.daldazo.service.http.eldavo.EldaVoRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda calling repository.callWithVin with lockVehicle (variant 0) or unlockVehicle (variant 1). */
class VehicleLockLambda(
    @JvmField val repository: EldaVoRepositoryImpl,
    @JvmField val request: EldaVoRequest,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    @JvmField var resumeLabel: Int = 0

    /**
     * The copy starts at label 0 and keeps repository, request and variant, so each invoke runs
     * independently.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        VehicleLockLambda(repository, request, completion as Continuation<Any?>, variant)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as VehicleLockLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        // Variant 0 selects lockVehicle; any other value selects unlockVehicle.
        val call = when (variant) {
            0 -> repository.eldaVoService::lockVehicle
            else -> repository.eldaVoService::unlockVehicle
        }
        // The label is set before the call so that a later resumption takes the branch above and
        // returns the result instead of calling again.
        resumeLabel = 1
        return repository.callWithVin(call, request, this)
    }
}
