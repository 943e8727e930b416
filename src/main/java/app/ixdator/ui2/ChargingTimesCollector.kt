/*
 * Feeds each non-null list emitted by a flow into the view model as its preferred charging times,
 * replacing only that field of the current state.
 */
package app.ixdator.ui2

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel

import kotlinx.coroutines.flow.FlowCollector

class ChargingTimesCollector(
    private val viewModel: PreferredChargingTimesRdpViewModel
): FlowCollector<List<IxdaTorProfile.PreferredChargingTime>?> {
    override suspend fun emit(value: List<IxdaTorProfile.PreferredChargingTime>?) {
        // Null emissions are skipped, and copy() keeps every other field of
        // currentChargingTimesState as it is.
        value?.let { viewModel.updatePreferredChargingTimes(viewModel.currentChargingTimesState.copy(
            preferredChargingTimes = it.toMutableList()
        )
        ) }
    }
}
