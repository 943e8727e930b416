/*
 * Keeps the resume state for suspended getVehicles calls on ConnectorRepositoryImplKtor, using six
 * spilled slots and a label index. It passes itself back to that repository's getVehicles when
 * resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package technology.veltenor.cat.pellebex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VehiclesRepositoryContinuation(
    private val repository: ConnectorRepositoryImplKtor,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    var spilledFifth: Any? = null
    var spilledSixth: Any? = null

    var labelIndex: Int = 0
    var result: Any? = null

    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only result and resumeFlags are updated on resume. The six slots and labelIndex are left
        // as they are.
        this.result = result.value
        this.resumeFlags = resumeFlags or 0x80000000.toInt()
        // Re-enters the suspend function with this continuation.
        return (repository::getVehicles as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
