/*
 * Reports a successful clima timer change to the view model's rating-relevant action tracking, as
 * one suspending call.
 */
package app.vehicle.timer

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel

class ClimaTimerResultEmitter(
    private val viewModel: AuxiliaryTordaLorViewModel
) {

    suspend operator fun invoke() {
        viewModel.trackRatingRelevantActionUseCase(
            RatingRelevantAction.ClimaTimerChanged(Result.success(Unit))
        )
    }
}
