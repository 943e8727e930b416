/*
 * Refreshes the view model's overview either at once or after delayMillis, always passing 0 and
 * false.
 */
package app.callbacks9

import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModel
import kotlinx.coroutines.delay

class DelayedRefresh(
    private val immediate: Boolean,
    private val delayMillis: Long,
    private val viewModel: RemoteStartViewModel,
) {
    suspend fun run() {
        // The wait is skipped only when immediate is true. Cancelling the caller during the delay
        // stops the refresh.
        if (immediate.not()) {
            delay(delayMillis)
        }
        viewModel.refreshOverview(0, false)
    }
}
