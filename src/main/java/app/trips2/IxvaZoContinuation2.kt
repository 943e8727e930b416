/*
 * Keeps the state of a suspended repository getIxvaZo call between resumptions: eleven spill slots
 * and an index for values that must survive a suspension, the last result, and the label that
 * records where to continue.
 */
package app.trips2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.ixvazo.IxvaZoRepositoryImplKtor

class IxvaZoContinuation2(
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
    var spillJ: Any? = null
    var spillK: Any? = null
    var spillIndex: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells getIxvaZo this frame is resuming, so it continues from label
        // rather than starting anew.
        label = label or Int.MIN_VALUE
        // Only this frame carries state into the call, so all six other arguments are null.
        return repository.getIxvaZo(null, null, null, null, null, null, this)
    }
}
