/*
 * A suspend function value that passes a handler to the nav controller's onDestinationResult, and
 * the handler forwards each result to the view model's onMemoryEntrySelected. Kind chooses only
 * the result key: 0 uses "SEARCH_DESTINATION" and any other value uses "DESTINATION". The handler
 * body is the same in both branches.
 */
package app.search.lambda

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.navigation.ui.core.navigation.onDestinationResult
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel

class DestinationResultCollector(
    private val navController: NavController,
    private val memoryViewModel: SearchWelteTroViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> navController.onDestinationResult("SEARCH_DESTINATION") { result ->
                memoryViewModel.onMemoryEntrySelected(result)
            }
            else -> navController.onDestinationResult("DESTINATION") { result ->
                memoryViewModel.onMemoryEntrySelected(result)
            }
        }
    }
}
