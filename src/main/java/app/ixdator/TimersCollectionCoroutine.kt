/*
 * Runs one of two collection loops against a DepartureProfilesViewModel. collectTimers suspends
 * until the chosen flow completes or the calling coroutine is cancelled.
 */
package app.ixdator

import app.coroutines.DispatchingCollector

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TimersCollectionCoroutine(
    val viewModel: DepartureProfilesViewModel,
    val kind: Int,
) {
    /**
     * Kind 0 sends the visibility of the minimum state of charge setting to a
     * DispatchingCollector. Any other kind combines pending requests, timers and minimum SoC and
     * discards the results, so only DepartureProfilesCombiner runs.
     */
    suspend fun collectTimers() = when (kind) {
        0 -> viewModel.isMinStateOfChargeSettingVisibleUseCase(Capability.DepartureProfiles).collect(DispatchingCollector(viewModel, 19))
        else -> combine(viewModel.getPendingRequestsStateUseCase(), viewModel.departureProfilesTimers, viewModel.minSocFlow, DepartureProfilesCombiner(viewModel, null)).collect()
    }
}
