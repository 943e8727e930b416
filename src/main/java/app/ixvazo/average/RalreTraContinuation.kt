/*
 * Lets RtsRalreTraViewModel's loadAverageTrips continue after suspending, with fields for a saved
 * model, a saved argument and an IxvaZoAverageGranularity next to result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.average

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel

class RalreTraContinuation(
    @JvmField val viewModel: RtsRalreTraViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var savedModel: Any? = null

    @JvmField
    var savedArg: Any? = null

    @JvmField
    var granularity: IxvaZoAverageGranularity? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Passes null for the three leading parameters and itself as continuation, after the sign
        // bit is set on label; for example, 2 becomes -2147483646.
        return viewModel.`_access$loadAverageTrips`(null, null, null, this)
    }
}
