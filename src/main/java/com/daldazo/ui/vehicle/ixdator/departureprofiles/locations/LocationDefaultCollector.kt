/*
 * Collects the known max charging current, builds a default location from the view model's id and
 * name, stores it on the view model and publishes its mapped state with loading off.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

class LocationDefaultCollector(private val viewModel: ChargingLocationDetailViewModel) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        ChargingLocationViewStateMapper.defaultLocation(
            id = viewModel.args.departureProfileLocationId,
            currentLocationName = viewModel.locationName,
            // fallback when no max charging current is known
            maxChargingCurrent = value ?: 32
        ).apply {
            // Assigned before mapping because the next statement reads viewModel.location back and
            // casts it.
            viewModel.location = this
            // The default location's state has errorDeletion set to true, unlike the other
            // collectors in this package.
            viewModel.viewState.value = ChargingLocationViewStateMapper.mapLocationToState(
                viewModel.location as IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation,
                errorDeletion = true,
                isLoading = false,
                errorSaving = false
            )
        }
    }
}
