/*
 * Holds the state of VehicleCapabilitiesRepositoryImpl.getCapabilitiesStatus across suspensions
 * and resumes it through invokeSuspend. Each resume stores the incoming result, sets the sign bit
 * of label to mark a resume, and re-enters getCapabilitiesStatus with this continuation. It passes
 * on the suspension marker or wraps the finished value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package capabilities

import com.daldazo.repository.NetworkResponseExtension
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CapabilitiesStatusContinuation(
    val repository: VehicleCapabilitiesRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstArg: Any? = null

    /**
     * This class never reads or writes it; it is a slot beside firstArg that the fetch state does
     * not have.
     */
    var responseExtension: NetworkResponseExtension? = null

    var capturedResult: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.capturedResult = result
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function, which resumes from the state kept in this continuation
        val output = (VehicleCapabilitiesRepositoryImpl::getCapabilitiesStatus
            as (VehicleCapabilitiesRepositoryImpl, String?, Continuation<Any?>) -> Any?)
            .invoke(
                repository,
                null,
                this
            )
        // The marker is passed straight up, so the caller suspends too and this continuation is
        // resumed again later.
        if (output === COROUTINE_SUSPENDED) {
            return output
        }
        return Result(output)
    }
}
