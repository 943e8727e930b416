/*
 * Runs a location deletion for the detail view model. It first publishes a Data state with
 * errorSaving set and errorDeletion cleared. It then awaits the delete delegate and navigates up
 * on success, or sets errorDeletion on failure.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

suspend fun ChargingLocationDetailViewModel.deleteLocation(departureProfileLocationId: Int) {
    // Requires the state to be Data; any other state makes this cast throw before deletion starts.
    val current = viewState.value as ChargingLocationViewState.Data
    viewState.tryEmit(
        current.copy(
            errorSaving = true,
            errorDeletion = false
        )
    )

    deleteChargingLocationDelegate(departureProfileLocationId).also {
        when {
            it.isSuccess -> navigator.up()
            // The state is read again because it may have changed while the delegate suspended.
            it.exceptionOrNull() != null -> viewState.apply {
                tryEmit(
                    (value as ChargingLocationViewState.Data).copy(
                        errorSaving = false,
                        errorDeletion = true
                    )
                )
            }
        }
    }
}
