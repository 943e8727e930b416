/*
 * Wraps the view model's onTimeClicked as a function value that takes an optional charging time
 * and a dialog type and forwards both unchanged, including a null time.
 */
package app.ixdator.ui2

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel

class TimeClickedHandler(
    private val viewModel: PreferredChargingTimesRdpViewModel,
) : (IxdaTorProfile.PreferredChargingTime?, TimeDialogState.DialogType) -> Unit {
    override fun invoke(
        v1: IxdaTorProfile.PreferredChargingTime?,
        v2: TimeDialogState.DialogType,
    ) {
        viewModel.onTimeClicked(v1, v2)
    }
}
