/*
 * Adapts the view model's time-click handler to a two-argument function type so it can be handed
 * out as a callback. A null timer is forwarded unchanged.
 */
package app.torneto

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState

/** Forwards to the onTimeClicked method of the PreferredChargingTimesViewModel. */
internal class TimeClickedReference(private val viewModel: PreferredChargingTimesViewModel) : (IxdaTorProfile.PreferredChargingTime?, TimeDialogState.DialogType) -> Unit {
    override fun invoke(timer: IxdaTorProfile.PreferredChargingTime?, dialogType: TimeDialogState.DialogType) {
        viewModel.onTimeClicked(timer, dialogType)
    }
}
