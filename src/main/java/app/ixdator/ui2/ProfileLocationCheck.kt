/*
 * Starts a profile-location screen by deciding where its data comes from: a new location fills the
 * view state from its departure profile timers.
 */
package app.ixdator.ui2

import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel

class ProfileLocationCheck(
    private val viewModel: PreferredChargingTimesRdpViewModel,
) {
    suspend operator fun invoke() {
        // This cast throws ClassCastException unless the fragment arguments hold the
        // OfProfileLocation variant.
        val location = viewModel.fragmentArgs.preferredChargingTimes as PreferredChargingTimes.OfProfileLocation
        if (location.isNewProfileLocation)
            viewModel.updateViewState(location.departureProfilesTimers)
        else
            viewModel.getChargingLocationSettings()
    }
}
