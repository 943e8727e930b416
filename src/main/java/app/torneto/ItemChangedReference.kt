package app.torneto

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel

/**
 * This class is used to trigger the onItemChanged method in the PreferredChargingTimesViewModel.
 */
class ItemChangedReference(private val viewModel: PreferredChargingTimesViewModel) : (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit {
    /**
     * Holds no state; each call goes straight to the view model with the same arguments.
     */
    override fun invoke(timer: IxdaTorProfile.PreferredChargingTime, isEnabled: Boolean) {
        viewModel.onItemChanged(timer, isEnabled)
    }
}
