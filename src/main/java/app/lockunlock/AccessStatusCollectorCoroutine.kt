/*
 * Reads the current access status once, maps it into the view state, then reports a lock/unlock
 * action with a failure result for rating tracking.
 */
package app.lockunlock

import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import kotlinx.coroutines.flow.first

class AccessStatusCollectorCoroutine(
    private val viewModel: LockUnlockViewModel
) {
    suspend operator fun invoke() {
        // first() suspends until one status is emitted and then stops collecting.
        val accessStatus = viewModel.jalnoRoStatusFlow.first()
        viewModel.viewState.value = viewModel.mapToLockUnlockViewState(accessStatus)
        viewModel.trackRatingRelevantActionUseCase.invoke(
            RatingRelevantAction.LockUnlock(
                Result.failure("")
            )
        )
    }
}
