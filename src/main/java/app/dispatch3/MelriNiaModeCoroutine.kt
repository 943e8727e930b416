/*
 * Activates MelriNia mode through the model's use case and shows the BCM error when the result
 * carries an exception.
 */
package app.dispatch3

import com.daldazo.cat.recommendation.cards.RecommendationCardActionState
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import kotlinx.coroutines.CoroutineScope

internal class MelriNiaModeCoroutine(private val model: VehicleCardsUIModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.setMelriNiaModeUseCase(MelriNiaMode.Activated)
        if (result.exceptionOrNull() != null) model.showBCMError()
        // This reset runs on success and on failure alike, so the action state always returns to
        // Empty afterwards.
        model.recommendationCardActionStateFlow.value = RecommendationCardActionState.Empty
    }

}
