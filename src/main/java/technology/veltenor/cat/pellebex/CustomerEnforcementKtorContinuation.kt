/*
 * Carries the resume state of putCustomerEnforcement on the CustomerEnforcementRepositoryImplKtor
 * repository. It holds eight spilled slots, a flag and a label index, and resumes by calling that
 * function on the same repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package technology.veltenor.cat.pellebex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CustomerEnforcementKtorContinuation(
    private val repository: CustomerEnforcementRepository.CustomerEnforcementRepositoryImplKtor,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    var spilledFifth: Any? = null
    var spilledSixth: Any? = null
    var spilledSeventh: Any? = null
    var spilledEighth: Any? = null
    var spilledFlag: Boolean = false

    var labelIndex: Int = 0
    var result: Any? = null

    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only result and resumeFlags change here. The spilled slots, spilledFlag and labelIndex
        // keep whatever values were last written into them.
        this.result = result.value
        // The top bit is set by or, so earlier bits survive.
        this.resumeFlags = resumeFlags or 0x80000000.toInt()
        // Re-enters the suspend function with this continuation.
        return (repository::putCustomerEnforcement as (Any?, Boolean, Any?, Any?, Continuation<Any?>) -> Any?)(null, false, null, null, this)
    }
}
