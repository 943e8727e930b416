/*
 * Holds the state of VehicleCapabilitiesRepositoryImpl.fetchCapabilities between suspensions and
 * drives it forward when resumed. Each resume stores the incoming result, flags label and calls
 * fetchCapabilities again with this continuation. That call returns either the suspension marker
 * or the final value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package capabilities

import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CapabilitiesFetchContinuation(
    val repository: VehicleCapabilitiesRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstArg: Any? = null

    var capturedResult: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.capturedResult = result
        // Setting the sign bit tells the re-entered function that it is being resumed with this
        // object. It then reuses this state instead of starting over.
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function, which resumes from the state kept in this continuation
        val output = (VehicleCapabilitiesRepositoryImpl::fetchCapabilities
            as (VehicleCapabilitiesRepositoryImpl, String?, Continuation<Any?>) -> Any?)
            .invoke(
                repository,
                null,
                this
            )
        if (output === COROUTINE_SUSPENDED) {
            return output
        }
        // A value reached without suspending is wrapped in a Result before it goes back to the
        // caller of invokeSuspend.
        return Result(output)
    }
}
