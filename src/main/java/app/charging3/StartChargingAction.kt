/*
 * Starts charging as a suspend lambda whose invoke delegates to startChargingAction. It tracks a
 * rating action and may post haptic feedback, then calls startChargingUseCase. Afterwards it
 * records either a success or a failure rating action. A failure also forces a state update and
 * shows an error dialog. The use case Result is returned unchanged.
 */
package app.charging3

import com.daldazo.common.translations.R
import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StartChargingAction(private val viewModel: ChargingViewModel) :
    suspend (CoroutineScope) -> Result<Unit> {
    suspend fun startChargingAction(): Result<Unit> {
        val viewModel = this.viewModel
        // This first ChargingStart carries no result and is tracked before the attempt; a second
        // one with a Result follows once the outcome is known.
        viewModel.trackRatingRelevantActionUseCase(RatingRelevantAction.ChargingStart())
        val chargingViewModel = this.viewModel
        val hapticFeedbackCreator =
            if (chargingViewModel.isHapticFeedbackActiveUseCase().first<Boolean>())
            chargingViewModel.hapticFeedbackCreator else null
        if (hapticFeedbackCreator != null) {
            hapticFeedbackCreator.post(Unit)
        }
        val it = this.viewModel.startChargingUseCase()
        // Success and failure branches are exclusive, since a Result either succeeds or holds an
        // exception.
        if (it.isSuccess) {
            val chargingViewModel2 = this.viewModel
            val it2 = Result.Companion.success("")
            chargingViewModel2.trackRatingRelevantActionUseCase(
                RatingRelevantAction.ChargingStart(
                    it2
                )
            )
        }
        val exception = it.exceptionOrNull()
        if (exception != null) {
            // The state is refreshed before the error dialog so the screen reflects the unchanged
            // charging state.
            this.viewModel.forceUpdateState()
            val chargingViewModel3 = this.viewModel
            val failure = Result.Companion.failure(
                ""
            )
            chargingViewModel3.trackRatingRelevantActionUseCase(
                RatingRelevantAction.ChargingStart(
                    failure
                )
            )
            this.viewModel.showChargingError(
                exception,
                R.string.dialog_chargingstarterror_headline
            )
        }
        // Callers receive the original Result, including its exception, not a wrapped copy.
        return it
    }

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return startChargingAction()
    }
}
