/*
 * Resumes a suspended call to EDISeatClimatisation.refreshControls by acting as the continuation
 * passed to it. It carries seat, scope, app, mutex and request values across suspension, along
 * with a label for the resume point. On each resume, invokeSuspend stores the incoming result,
 * flags the label and calls refreshControls again with itself. It returns whatever that call
 * yields, suspended marker or not.
 */
package climatisation2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import coroutines.CoroutineIntrinsics
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.EDISeatClimatisation

// Continuation state holder for the suspending seat climatisation call.
class SeatClimatisationContinuation(
    val seatClimatisation: EDISeatClimatisation,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    /**
     * These start as null and are never written inside this class; only result and label change
     * here.
     */
    var seat: EDISeatClimatisation? = null
    var previousSeat: EDISeatClimatisation? = null
    var scope: CoroutineScope? = null
    var app: ExternalDeviceInterface.App? = null
    var remoteApp: ExternalDeviceInterface.App? = null
    var mutex: Mutex? = null
    var rsiGetRequest: EDIMessage.Request.RSIGetRequest? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // Mark the continuation as resumed before re-entering the suspending call.
        label = label or Int.MIN_VALUE
        val f: Any? = EDISeatClimatisation.refreshControls(seatClimatisation, this)
        return when {
            f == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() -> f
            else -> f
        }
    }
}
