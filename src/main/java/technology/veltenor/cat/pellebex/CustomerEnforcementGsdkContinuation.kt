/*
 * Holds the resume state for suspended putCustomerEnforcement calls on the
 * CustomerEnforcementRepositoryImplGsdk repository, and resumes them by calling that function on
 * the same repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package technology.veltenor.cat.pellebex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CustomerEnforcementGsdkContinuation(
    private val repository: CustomerEnforcementRepository.CustomerEnforcementRepositoryImplGsdk,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null

    var result: Any? = null

    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw resumed value on this object, which is then passed along as the
        // continuation.
        this.result = result.value
        // Sets the top bit of resumeFlags with or, so all other bits keep their earlier values.
        this.resumeFlags = resumeFlags or 0x80000000.toInt()
        // Re-enters the suspend function with this continuation.
        return (repository::putCustomerEnforcement as (Any?, Boolean, Any?, Any?, Continuation<Any?>) -> Any?)(null, false, null, null, this)
    }
}
