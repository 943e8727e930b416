/*
 * Reads the active search query once at call time and returns null when none is set.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import technology.veltenor.cat.navigation.search.model.SearchQuery

class GetActiveSearchQueryUseCase @Inject constructor(
    private val repository: ActiveSearchQueryRepository
) {

    operator fun invoke(): SearchQuery? {
        return repository.getSearchQuery()
    }
}
