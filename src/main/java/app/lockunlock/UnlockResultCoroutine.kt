/*
 * Reports a lock/unlock action with a success result to the view model's rating tracking use case;
 * it reads no state.
 */
package app.lockunlock

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel

class UnlockResultCoroutine(
    private val viewModel: LockUnlockViewModel
) {
    suspend operator fun invoke() {
        viewModel.trackRatingRelevantActionUseCase.invoke(
            RatingRelevantAction.LockUnlock(
                Result.success(Unit)
            )
        )
    }
}
