/*
 * Index 0 triggers the wake-up use case and then keeps mapping every access status into the view
 * state. Any other index only posts a haptic event, if haptic feedback is enabled.
 */
package app.lockunlock

import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import kotlinx.coroutines.flow.first

class WakeUpAndCollectCoroutine(
    private val viewModel: LockUnlockViewModel,
    private val index: Int
) {
    suspend operator fun invoke() {
        if (index == 0) {
            viewModel.accessWakeUpUseCase()
            // collect keeps this coroutine suspended for as long as the flow emits, until it
            // completes or the coroutine is cancelled.
            viewModel.jalnoRoStatusFlow.collect { status ->
                viewModel.viewState.value = viewModel.mapToLockUnlockViewState(status)
            }
        } else {
            if (viewModel.hapticFeedbackActiveUseCase().first()) {
                viewModel.hapticFeedbackEventCreator.post(Unit)
            }
        }
    }
}
