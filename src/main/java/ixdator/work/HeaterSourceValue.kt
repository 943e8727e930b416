package ixdator.work

import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState

/**
 * A heater source change sent with the request [requestId], kept until that request finishes.
 */
data class HeaterSourceValue(
    val requestId: String,
    val heaterSource: AuxHeaterSourceState,
)
