/*
 * Waits delayMillis, then runs the view model's overview fetch again with the attempt counter one
 * higher.
 */
package app.callbacks9

import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModel
import kotlinx.coroutines.delay

class DelayedOverviewFetch(
    private val delayMillis: Long,
    private val viewModel: RemoteStartViewModel,
    private val attempt: Int,
) {
    suspend fun run() {
        delay(delayMillis)
        // Passes true and attempt + 1, so a fetch scheduled from attempt 2 runs as attempt 3.
        viewModel.fetchOverviewInfo(
            true,
            attempt + 1,
        )
    }
}
