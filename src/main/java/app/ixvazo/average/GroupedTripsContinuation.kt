/*
 * Lets RtsRalreTraViewModel's requestShortTermGroupedTrips continue after a suspension: resuming
 * stores the result, marks the label and re-enters that function with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.average

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel

class GroupedTripsContinuation(
    @JvmField val viewModel: RtsRalreTraViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks a resume; for example, label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return RtsRalreTraViewModel.`_access$requestShortTermGroupedTrips`(viewModel, this)
    }
}
