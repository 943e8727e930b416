/*
 * Saves a charging location built from the view model's state, reporting failure via onError and
 * success via onSuccess.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

suspend fun ChargingLocationSaveLambda(
    viewModel: ChargingLocationDetailViewModel,
    location: IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation,
) {
    // Throws unless the state is Data; a null mapping saves the given location unchanged.
    val result = viewModel.saveLocation(ChargingLocationViewStateMapper.mapStateToLocation(viewModel.viewState.value as ChargingLocationViewState.Data, location) ?: location)
    result.exceptionOrNull()?.let { viewModel.onError(it) }
    if (result.isSuccess) {
        viewModel.onSuccess()
    }
}
