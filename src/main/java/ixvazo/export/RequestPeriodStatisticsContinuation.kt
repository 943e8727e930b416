/*
 * Holds the suspended state of RtsExportScreenViewModel's requestSelectedPeriodStatistics call: a
 * trip type, two saved values, the last result and a label. On resumption it records the result,
 * flags the label and re-enters through the view model's `_access$requestSelectedPeriodStatistics`
 * accessor with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvazo.export

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

// Continuation state of RtsExportScreenViewModel's requestSelectedPeriodStatistics.
class RequestPeriodStatisticsContinuation(
    @JvmField val viewModel: RtsExportScreenViewModel,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var tripType: TripType? = null
    @JvmField
    var savedFirst: Any? = null
    @JvmField
    var savedSecond: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the lower label bits, which mark the resume point,
        // unchanged.
        this.label = this.label or Int.MIN_VALUE
        return RtsExportScreenViewModel.`_access$requestSelectedPeriodStatistics`(viewModel, null, null, null, this)
    }
}
