/*
 * Returns the repository's live StateFlow of the active search query, so callers can observe
 * changes instead of reading it again.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.search.model.SearchQuery

class GetActiveSearchQueryFlowUseCase @Inject constructor(
    private val repository: ActiveSearchQueryRepository
) {

    operator fun invoke(): StateFlow<SearchQuery?> {
        return repository.getActiveSearchQueryFlow()
    }
}
