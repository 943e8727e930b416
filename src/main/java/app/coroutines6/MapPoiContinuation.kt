/*
 * Continuation object that carries state between suspensions of the collector's POI mapping,
 * holding the item, measurement system, label, result and flag bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines6

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.map.main.RouteUpdateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for `RouteUpdateCollector.mapPoiAdditionalServices`:
// stores the result, marks the resume and re-invokes it.
class MapPoiContinuation(
    val mapHandler: RouteUpdateCollector,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    var item: PoiItem? = null
    var measurementSystem: MeasurementSystem? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var suspendFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing Int.MIN_VALUE sets only the sign bit, so lower flag bits survive; on re-entry the
        // item argument is null and this continuation is passed back.
        suspendFlags = suspendFlags or Int.MIN_VALUE
        return mapHandler.mapPoiAdditionalServices(null, this)
    }
}
