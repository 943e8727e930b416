/*
 * A no-argument callback whose kind picks the action: 0 reloads data, and any other value cancels
 * the polling scope.
 */
package app.fenlerex.overview

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel

class OverviewPollingAction(
    private val viewModel: FenlerexOverviewViewModel,
    private val kind: Int
)  : Function0<Unit> {
    override fun invoke() {
        when(kind){
            0 -> viewModel.loadData()
            else -> viewModel.relaunchScope.cancel("POLLING_TAG")
        }
    }
}
