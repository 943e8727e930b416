/*
 * Keeps the state of a suspended getLatestIxvaZo call: nine spill slots and an index for values
 * that outlive a suspension, the last result, and the resume label.
 */
package app.trips2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.ixvazo.IxvaZoRepositoryImplKtor

class LatestIxvaZoContinuation(
    val repository: IxvaZoRepositoryImplKtor,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var spillA: Any? = null
    var spillB: Any? = null
    var spillC: Any? = null
    var spillD: Any? = null
    var spillE: Any? = null
    var spillF: Any? = null
    var spillG: Any? = null
    var spillH: Any? = null
    var spillI: Any? = null
    var spillIndex: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this frame as resumed, so getLatestIxvaZo reuses it
        // instead of wrapping it again.
        label = label or Int.MIN_VALUE
        // The four leading arguments are null, so all state reaches the call through this frame.
        return repository.getLatestIxvaZo(null, null, null, null, this)
    }
}
