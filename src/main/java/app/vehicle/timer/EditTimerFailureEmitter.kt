/*
 * Records a failed clima timer change from the edit screen as a rating-relevant action through the
 * view model's tracking use case.
 */
package app.vehicle.timer

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel

class EditTimerFailureEmitter(
    private val viewModel: EditAuxiliaryHeatingTimerViewModel
) {

    suspend operator fun invoke() {
        viewModel.trackRatingRelevantActionUseCase(
            RatingRelevantAction.ClimaTimerChanged(Result.failure(""))
        )
    }
}
