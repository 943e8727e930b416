/*
 * Compose entry point that observes the view model's view state and, once a state exists, draws
 * LockUnlockContent inside VwdTheme. The swipe and up-press callbacks are passed straight through
 * to the view model.
 */
package app.lockunlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.vehicle.lockunlock.LockUnlockContent
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.lockunlock.toSwitchStatusState

class LockUnlockContentLambda(
    private val viewModel: LockUnlockViewModel,
    private val instanceId: Int
) {
    @Composable
    fun content() {
        val viewState = viewModel.viewState.observeAsState().value
        // While the observed state is null, nothing is drawn.
        viewState?.let {
            VwdTheme {
                LockUnlockContent(
                    onSwipeStateChanged = viewModel::onSwipeStateChanged,
                    switchStatusState = it.lockUnlockStatus.toSwitchStatusState(),
                    onUpPressed = viewModel::onUpPressed
                )
            }
        }
    }

    /**
     * Forwards a swipe change to the view model, for callers outside the composable.
     */
    fun onSwipeStateChanged(state: SwitchStatusState, isSwiped: Boolean) =
        viewModel.onSwipeStateChanged(state, isSwiped)
}
