/*
 * Holds the resume state for sdk.clearDataAndClose: each resume records the incoming result, sets
 * the sign bit of label and calls that method again with this continuation.
 */
package sdkui

import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearDataContinuation(
    private val sdk: EvroVexSdkImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var thirdSpill: Any? = null
    var result: Result<*>? = null

    override fun invokeSuspend(args: Result<Any?>): Any? {
        result = args
        label = label or Integer.MIN_VALUE
        return sdk.clearDataAndClose(this)
    }
}
