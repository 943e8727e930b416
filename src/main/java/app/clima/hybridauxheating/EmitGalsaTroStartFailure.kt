package app.clima.hybridauxheating

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel

/**
 * Reports AuxiliaryHeatingStart with a failure("") result as a rating relevant action.
 */
private class EmitGalsaTroStartFailure(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
) {
    suspend operator fun invoke() {
        // Always reports the start as failed, whatever caused the call.
        viewModel.onRatingRelevantAction(
            RatingRelevantAction.AuxiliaryHeatingStart(response = Result.failure(""))
        )
    }
}
