/*
 * Saves the location built from the current Data state and viewModel.location through the add use
 * case, then calls onError or onSuccess.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import timber.log.Timber

suspend fun ChargingLocationDetailViewModel.saveLocation(initialLocation: IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation) {
    // The mapper's null result falls back to initialLocation; the cast requires the state to be
    // Data, or it throws.
    addDepartureProfileLocationUseCase(ChargingLocationViewStateMapper.mapStateToLocation(viewState.value as ChargingLocationViewState.Data, location) ?: initialLocation).apply {
        exceptionOrNull()?.let {
            // The failure is wrapped in an Error, so the log keeps the original exception as its
            // cause.
            Timber.w(Error("Error saving departure profile locations", it))
            onError(it)
        }
        if (isSuccess) onSuccess()
    }
}
