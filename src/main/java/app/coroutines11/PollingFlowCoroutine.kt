/*
 * Builds a polling configuration from the view model's retry limit and collects the polling flow,
 * suspending until that flow completes or is cancelled.
 */
package app.coroutines11

import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailViewModel
import kotlin.time.Duration.Companion.seconds

class PollingFlowCoroutine(
    private val viewModel: PrivoRioDetailViewModel,
) {

    suspend operator fun invoke() {
        val config = PollingConfig(
            viewModel.maxPoolingRetries,
            3,
            5.seconds,
            null,
        )
        // Each call gets a new collector, so its failure count starts at zero.
        viewModel.pollingUseCase(config).collect(
            StationStatusCollector(viewModel),
        )
    }
}
