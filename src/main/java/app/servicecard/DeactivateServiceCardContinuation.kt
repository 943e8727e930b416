/*
 * Holds the suspended state of deactivateServiceCard on the repository. On resume it stores the
 * result, marks label, and calls the function again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.servicecard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.servicecard.deactivate.DeactivateServiceCardRepositoryImpl

class DeactivateServiceCardContinuation(
    private val repository: DeactivateServiceCardRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * The resume point that deactivateServiceCard reads; this class changes only its top bit.
     */
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads the internal raw value of the Result, which the file-level suppressions make
        // reachable.
        this.result = result.value
        // ORing in Int.MIN_VALUE sets only the sign bit. For example, label 1 becomes
        // Int.MIN_VALUE + 1, and the lower bits still hold the resume point.
        label =
            label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation so it resumes where it left off.
        val deactivate =
            DeactivateServiceCardRepositoryImpl::deactivateServiceCard as
                (DeactivateServiceCardRepositoryImpl, Any?, Continuation<Any?>) -> Any?
        return deactivate(
            repository,
            null,
            this@DeactivateServiceCardContinuation,
        )
    }
}
