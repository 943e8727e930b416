/*
 * Closes the time dialog and then applies the selection state given at construction to the view
 * model.
 */
package app.ixdator.ui2

import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesSelectionState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel

import kotlinx.coroutines.flow.update

class ResetDialogAction(
    private val viewModel: PreferredChargingTimesRdpViewModel,
    private val state: PreferredChargingTimesSelectionState,
) {
    suspend operator fun invoke() {
        // Every dialog field is cleared, not just showDialog, so no type, time or id carries over
        // to the next opening.
        viewModel.mutableViewState.update {
            it.copy(
                timeDialogState = it.timeDialogState.copy(
                    dialogType = null,
                    dialogTime = null,
                    showDialog = false,
                    id = null
                )
            )
        }
        // Runs only after the dialog state update has been applied.
        viewModel.updatePreferredChargingTimes(state)
    }
}
