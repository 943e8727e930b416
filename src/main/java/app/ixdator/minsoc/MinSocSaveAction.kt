/*
 * Saves a minimum state of charge through the view model. On success it navigates up with a
 * changed flag; on failure it shows a mapped error.
 */
package app.ixdator.minsoc

import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel

class MinSocSaveAction(
    private val viewModel: MinimumStateOfChargeSettingsViewModel,
    private val minSoc: Int
) {

    suspend operator fun invoke() {
        // Picks the save function by the capability's enum ordinal
        val stateOfChargeResult = when (viewModel.capability.ordinal) {
            // Any ordinal other than 50 or 49 becomes a failure, so it takes the error path below.
            50 -> viewModel.saveMinSocFirst(minSoc)
            49 -> viewModel.saveMinSocSecond(minSoc)
            else -> Result.failure(Throwable())
        }

        stateOfChargeResult.onSuccess {
            viewModel.navigator.upWithResult(
                "com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.minsocchanged",
                true
            )
        }.onFailure {
            // The view state is updated before the mapped error goes to the navigator.
            viewModel.mutableViewState.value =
                viewModel._currentViewState.copy(
                    showError = false
                )
            viewModel.navigator.rootAction(viewModel.errorMapper.mapWithFallback(it))
        }
    }
}
