package seat.refresh

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.EDISeat

/**
 * Continuation of [EDISeat.onRefresh]; keeps the resumed result and the state label.
 */
class SeatRefreshContinuation(
    val seat: EDISeat,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed for the state machine.
        label = label or Int.MIN_VALUE
        // Re-enters onRefresh with this same continuation, which carries the stored result and the
        // flagged label.
        return seat.onRefresh(this)
    }

}
