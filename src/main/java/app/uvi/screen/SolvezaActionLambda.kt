/*
 * Runs one Solveza action picked by an integer code and records the outcome in the view model's
 * state. invoke calls refresh, start or stop on the current vehicle, stores the request with a
 * success or error result, and on failure also shows the snack bar with the error message.
 */
package app.uvi.screen

import com.daldazo.lorvenia.uvi.ui.development.UviRequest
import com.daldazo.lorvenia.uvi.ui.development.UviRequestResult
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import kotlinx.coroutines.flow.update
import technology.cariad.uvi.feature.solveza.solveza

class SolvezaActionLambda(val actionType: Int, val model: UviViewModel) {
    suspend operator fun invoke() {
        // With no vehicle in state it returns at once, changing nothing.
        val uviVehicle = model.uviState.value.uviVehicle ?: return
        val solveza = uviVehicle.solveza
        var result: Result<*>
        var request: UviRequest
        // Code 0 refreshes, 1 starts, and every other value stops.
        when (actionType) {
            0 -> {
                request = UviRequest.Refresh
                result = solveza.isRunning.refresh()
            }

            1 -> {
                request = UviRequest.Start
                result = solveza.startSolveza(18.0)
            }

            else -> {
                request = UviRequest.Stop
                result = solveza.stopSolveza()
            }
        }
        model.mutableUviState.update {
            it.copy(
                result = if (result.isSuccess) {
                    UviRequestResult.Success
                } else {
                    UviRequestResult.Error
                },
                request = request
            )
        }
        result.exceptionOrNull()?.let { error ->
            model.mutableUviState.update {
                it.copy(
                    snackBarState = it.snackBarState.copy(show = true, message = error.message ?: "Unknown Error"),
                )
            }
        }

    }
}
