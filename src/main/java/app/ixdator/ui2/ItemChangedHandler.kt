/*
 * Wraps the view model's onItemChanged as a two-argument function value, so it can be passed where
 * a (charging time, Boolean) callback is expected.
 */
package app.ixdator.ui2

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel

class ItemChangedHandler(
    private val viewModel: PreferredChargingTimesRdpViewModel
): (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit{
    override fun invoke(v1: IxdaTorProfile.PreferredChargingTime, v2: Boolean) {
        viewModel.onItemChanged(v1, v2)
    }
}
