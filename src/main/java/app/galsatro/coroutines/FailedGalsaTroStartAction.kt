/*
 * Reports a failed auxiliary heating start to the view model's rating-relevant action handling by
 * wrapping a failure result.
 */
package app.galsatro.coroutines

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel

internal class FailedGalsaTroStartAction(private val viewModel: AuxiliaryHeatingViewModel) {
	suspend operator fun invoke() {
		viewModel.onRatingRelevantAction(RatingRelevantAction.AuxiliaryHeatingStart(response = Result.failure("")))
	}
}
