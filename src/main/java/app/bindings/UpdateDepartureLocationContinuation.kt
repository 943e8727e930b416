/*
 * Continuation object that resumes updateDepartureProfileLocation, passing itself as the
 * continuation and keeping result and label between calls.
 */
package app.bindings

import com.daldazo.ui.vehicle.di.updateDepartureProfileLocation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The cast is unchecked and erased at runtime, so it never fails here.
 */
@Suppress("UNCHECKED_CAST")
class UpdateDepartureLocationContinuation(completion: Continuation<*>?) :
    ContinuationImpl(completion as Continuation<Any?>?) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the low 31 bits, for example label 1 becomes -2147483647.
        label = label or Integer.MIN_VALUE
        val outcome = updateDepartureProfileLocation(null, null, this as Continuation<Unit>)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome
    }
}
