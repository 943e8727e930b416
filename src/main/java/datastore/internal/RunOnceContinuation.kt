/*
 * Holds the suspended state of RunOnce.runIfNeeded between suspensions, and each resume stores the
 * result and re-enters runIfNeeded with this object.
 */
package datastore.internal

import androidx.datastore.core.RunOnce
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class RunOnceContinuation(
    val runOnce: RunOnce,
    completion: Continuation<Any?>
    ) : ContinuationImpl(completion) {
    var mutex: Mutex? = null
    var result: Any? = null
    var label: Int = 0
    var pendingRunOnce: RunOnce? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit set on label lets runIfNeeded tell a resumption from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return this.runOnce.runIfNeeded(this)
    }
}
