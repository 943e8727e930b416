/*
 * Keeps a selection state fixed at construction and passes that same state to
 * updatePreferredChargingTimes on every invocation.
 */
package app.ixdator.ui2

import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesSelectionState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel

class UpdateChargingTimesAction(
    private val viewModel: PreferredChargingTimesRdpViewModel,
    private val state: PreferredChargingTimesSelectionState,
) {
    suspend operator fun invoke() {
        viewModel.updatePreferredChargingTimes(state)
    }
}
