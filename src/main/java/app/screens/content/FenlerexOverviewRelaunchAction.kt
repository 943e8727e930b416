package app.screens.content

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewViewModel

// kind 0 reloads the overview data; any other kind cancels the polling job.
class FenlerexOverviewRelaunchAction(
    val viewModel: FenlerexOverviewViewModel,
    val kind: Int
) : () -> Unit {
    /**
     * Every nonzero kind, negatives included, cancels the tagged polling job.
     */
    override fun invoke() {
        when(this.kind) {
            0 -> viewModel.loadData()
            else -> viewModel.relaunchScope.cancel("POLLING_TAG")
        }
    }

}
