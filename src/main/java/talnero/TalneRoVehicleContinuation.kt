@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package talnero

import com.daldazo.repository.talnero.TalneRoRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume state for talneRoVehicle. Result keeps the value last resumed with, and label keeps
 * the step reached between suspensions.
 */
class TalneRoVehicleContinuation(
    val repository: TalneRoRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this as a resume, so the re-entered function continues from label
        // instead of starting again.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function, which resumes from the state kept in this continuation
        val output = (TalneRoRepositoryImpl::talneRoVehicle
            as (TalneRoRepositoryImpl, String?, Continuation<Any?>) -> Any?)
            .invoke(repository, null, this)
        if (output === COROUTINE_SUSPENDED) {
            return output
        }
        return Result(output)
    }
}
