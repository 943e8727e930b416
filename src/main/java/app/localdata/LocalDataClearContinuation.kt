/*
 * Holds the suspended state of a delegate.clear call: two spill slots, the last result, and a
 * label whose sign bit, set on resume, makes clear continue from this frame.
 */
package app.localdata

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LocalDataClearContinuation(
    val delegate: LocalDataSourceDelegate,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var spillL: Any? = null
    var spillK: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return delegate.clear(this)
    }
}
