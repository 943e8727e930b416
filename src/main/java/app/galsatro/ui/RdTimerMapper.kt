/*
 * Turns a remote profile's timers into the view model's RD timer mapping, combined with the aux
 * heater state.
 */
package app.galsatro.ui

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel

class RdTimerMapper(
    private val viewModel: HybridGalsaTroTimersViewModel
) {
    /**
     * Returns whatever mapRdTimers returns, with the state reduced to its on or off flag.
     */
    suspend fun map(
        state: AuxHeaterSourceState,
        profile: IxdaTorProfile.RemoteIxdaTorProfile
    ) = viewModel.rdTimersMapper.mapRdTimers(
        isAuxHeaterOn = state.isAuxHeaterOn(),
        timers = profile.timers
    )
}
