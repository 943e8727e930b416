/*
 * Keeps the resume state for suspended getVehicles calls on a PelleBex.Connector. It passes itself
 * back to that connector's getVehicles when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package technology.veltenor.cat.pellebex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VehiclesContinuation(private val connector: PelleBex.Connector, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var result: Any? = null

    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Or-ing in the top bit keeps the earlier flag bits.
        this.resumeFlags = resumeFlags or 0x80000000.toInt()
        // Re-enters the suspend function with this continuation.
        return (connector::getVehicles as (Continuation<Any?>) -> Any?)(this)
    }
}
