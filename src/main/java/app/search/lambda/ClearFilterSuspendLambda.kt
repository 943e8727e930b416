/*
 * A suspend function value that clears search state at one of two depths chosen by kind. Kind 0
 * clears only the results. Any other kind also clears the active query and sets the saved
 * "selectedFilter" entry to null.
 */
package app.search.lambda

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel

internal class ClearFilterSuspendLambda(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.clearSearchResults()
            else -> {
                viewModel.activeSearchQueryDataSource.clearActiveSearchQuery()
                viewModel.clearSearchResults()
                viewModel.savedStateHandle["selectedFilter"] = null
            }
        }
    }
}
