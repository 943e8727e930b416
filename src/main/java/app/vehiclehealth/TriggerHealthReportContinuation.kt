/*
 * Resumes triggerHealthReport-IoAF18A with itself after storing the result and setting the sign
 * bit of label, as AcknowledgeWarningContinuation does.
 */
package app.vehiclehealth

import com.daldazo.repository.vehiclehealth.VehicleHealthRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation wrapper for triggerHealthReport
 */
class TriggerHealthReportContinuation(
    val repository: VehicleHealthRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0
    var report: Any? = null
    var result: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val marker = repository.`triggerHealthReport-IoAF18A`(this)
        // A suspension marker is passed back unchanged, and any other return is wrapped in
        // Result.success before invokeSuspend returns.
        return if (marker == COROUTINE_SUSPENDED) {
            marker
        } else {
            Result.success(marker)
        }
    }
}
