package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

class PendingLocationCollector(private val viewModel: ChargingLocationDetailViewModel) :
    FlowCollector<IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation?> {
    override suspend fun emit(value: IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation?) {
        // A pending location is always shown pending, unlike LocationPairCollector where that
        // follows the emitted flag. Null emissions are ignored.
        value?.apply {
            viewModel.location = departureProfileLocation
            viewModel.viewState.value =
                ChargingLocationViewStateMapper.mapLocationToState(
                    location = this.departureProfileLocation,
                    isPending = true
                )
        }
    }
}
