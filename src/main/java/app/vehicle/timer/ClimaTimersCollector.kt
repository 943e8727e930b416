/*
 * Refreshes the view model's clima timer state, then records a failed clima timer change for
 * rating tracking.
 */
package app.vehicle.timer

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import kotlinx.coroutines.flow.first

class ClimaTimersCollector(
    private val viewModel: AuxiliaryTordaLorViewModel
) {

    suspend operator fun invoke() {
        // first() suspends until the use case flow emits one value, so tracking runs only after
        // the state is set.
        viewModel._climateTimersState.value = viewModel.climaTimersUseCase.first()
        viewModel.trackRatingRelevantActionUseCase(
            RatingRelevantAction.ClimaTimerChanged(Result.failure(""))
        )
    }
}
