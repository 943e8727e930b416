/*
 * Calls handleFinishedRequest with a null request id, null action and null completion flag, and
 * returns whatever it yields, untyped as Any?.
 */
package ixdator.work

import com.daldazo.domain.vehicle.ixdator.FinalizeDepartureProfileLocationUseCase

internal suspend fun FinalizeDepartureProfileLocationUseCase.FinalizeHandleFinishedContinuation(): Any? {
    val finalizeDepartureProfileLocationUseCase = this
    return finalizeDepartureProfileLocationUseCase.handleFinishedRequest(
        requestId = null,
        requestAction = null,
        isFinishedWithResultOrException = null,
    )
}
