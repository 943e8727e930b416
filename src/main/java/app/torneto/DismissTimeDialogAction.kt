/*
 * Closes the time dialog by hiding it and clearing its timer, dialog type and minutes in the view
 * model's view state.
 */
package app.torneto

import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DismissTimeDialogAction(val viewModel: PreferredChargingTimesViewModel) {


    suspend operator fun invoke(scope: CoroutineScope) {
        
        val mutableViewState = viewModel.mutableViewState
            // update reapplies the lambda if the state changed concurrently, so other fields are
            // preserved.
            mutableViewState.update {
                it.copy(
                    timeDialogState = it.timeDialogState.copy(
                        timer = null,
                        dialogType = null,
                        isDialogVisible = false,
                        minutesOfDay = null
                    )
                )
            }
    }
}
