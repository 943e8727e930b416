/*
 * Continuation object for the trip summary mapper's suspending map call. It holds a label and
 * slots for route, vehicle, engine type, memory flag and last result, and on resumption re-enters
 * map with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryStateMapper

class DefinitionLambda(
    @JvmField val mapper: TripSummaryStateMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * invokeSuspend ORs in Int.MIN_VALUE, which sets the sign bit and keeps the lower bits, so for
     * example 1 becomes -2147483647.
     */
    @JvmField var label = 0
    @JvmField var route: Route? = null
    @JvmField var vehicle: Vehicle? = null
    @JvmField var engineType: VehicleEngineType? = null
    @JvmField var useMemory: Boolean = false
    @JvmField var result: Any? = null

    /*
     * Continuation of TripSummaryStateMapper.map(): stores the result, marks the
     * resumption in the label and re-enters map with this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return mapper.map(null, null, false, this)
    }
}
