/*
 * Sends the preferred-times settings analytics event, but only when the view model's profile is a
 * ChargingTimersProfile. A null profile, or a profile of any other type, sends nothing.
 */
package app.torneto

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import kotlinx.coroutines.CoroutineScope

class ShowChargingSettingsAction(val viewModel: PreferredChargingTimesViewModel) {


    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profile?.let {
            if (it is IxdaTorProfile.ChargingTimersProfile) {
                // The event pairs a fixed key with the selection state derived from that profile.
                viewModel.sendAnalyticsEvent(
                    viewModel.torneToSettingsEventMapper.map(
                        "charging_timer_settings_preferred_times",
                        viewModel.chargingLocationSettingsMapper.chargingProfileToSelectionState(it)
                    )
                )
            }
        }
    }
}
