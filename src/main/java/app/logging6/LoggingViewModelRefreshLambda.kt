/*
 * Runs one of two refresh paths on a logging view model, chosen by kind. Kind 0 loads the logs and
 * then stays suspended collecting the combined log and filter flows. Any other kind empties the
 * tree before reloading.
 */
package app.logging6

import com.daldazo.lib.trees.ui.LoggingCombineLambda
import com.daldazo.lib.trees.ui.LoggingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class LoggingViewModelRefreshLambda(
    private val kind: Int,
    private val viewModel: LoggingViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Loads the logs, then keeps collecting the combined filter flows
            0 -> {
                viewModel.refreshLogs()
                // The collect call suspends for as long as the combined flows keep emitting, so
                // the caller stays suspended.
                combine(
                    viewModel.logsFlow,
                    viewModel.searchQueryFlow,
                    viewModel.excludedLogLevelsFlow,
                    viewModel.additionalFiltersFlow,
                    LoggingCombineLambda(viewModel)
                ).collect()
            }

            // Clears the stored logs before loading them again
            else -> {
                // When the tree is null, the logs are reloaded without clearing.
                viewModel.tree?.clearAll()
                viewModel.refreshLogs()
            }
        }
    }
}
