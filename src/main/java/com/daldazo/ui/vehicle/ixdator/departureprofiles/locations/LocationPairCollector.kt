package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

class LocationPairCollector(private val viewModel: ChargingLocationDetailViewModel) :
    FlowCollector<Pair<IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation?, Boolean?>> {
    /**
     * The second element is the pending (upload not yet confirmed) flag. A null flag counts as false.
     */
    override suspend fun emit(value: Pair<IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation?, Boolean?>) {
        // A null location leaves both the location and the view state untouched.
        value.first?.apply {
            viewModel.location = this
            viewModel.viewState.value =
                ChargingLocationViewStateMapper.mapLocationToState(
                    location = this,
                    isPending = value.second ?: false
                )
        }
    }
}
