/*
 * Resumes VehicleFlowCollector.onVehicleChanged after a suspension: the resumed value is stored,
 * label gets its sign bit and onVehicleChanged is called again with this continuation.
 */
package app.tripstats.ui

import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.cat.remotetripstatistics.ui.VehicleFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StatisticsViewModelContinuation(
    val owner: VehicleFlowCollector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

  var statisticsViewModel: CatRemoteIxvaZoViewModel? = null
  var vehicle: Any? = null
  var continuation: Any? = null
  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(value: Any?): Any? {
    this.result = value
    this.label = this.label or Int.MIN_VALUE

    // Whatever onVehicleChanged returns, including the suspension marker, goes back to the caller
    // without being wrapped.
    return owner.onVehicleChanged(null, this)
  }
}
