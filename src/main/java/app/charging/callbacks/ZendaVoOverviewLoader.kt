/*
 * Runs one of two loading paths on ZendaVoOverviewViewModel: variant 0 collects cardsFlow into a
 * ZendaVoOverviewCollector, and any other value loads once.
 */
package app.charging.callbacks

import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewViewModel

class ZendaVoOverviewLoader(
    val viewModel: ZendaVoOverviewViewModel,
    val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            // collect suspends until cardsFlow completes, so run does not return before then.
            0 -> viewModel.cardsFlow.collect(ZendaVoOverviewCollector(viewModel))
            else -> viewModel.loadFunction()
                .onSuccess { viewModel.handleSuccess(it) }
                .onFailure { viewModel.handleFail(it) }
        }
    }
}
