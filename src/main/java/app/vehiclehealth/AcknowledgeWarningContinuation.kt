/*
 * Holds the suspended state of acknowledgeLatestWarning: on resumption it stores the result, marks
 * label and calls that method again with itself as continuation.
 */
package app.vehiclehealth

import com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation wrapper for acknowledgeLatestWarning
 */
class AcknowledgeWarningContinuation(
    val repository: VehicleHealthRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0
    var warning: Any? = null
    var warningHolder: Any? = null
    var index: Int = 0
    var result: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower bits of label, so label 1 becomes Int.MIN_VALUE +
        // 1.
        label = label or Int.MIN_VALUE
        return repository.acknowledgeLatestWarning(this)
    }
}
