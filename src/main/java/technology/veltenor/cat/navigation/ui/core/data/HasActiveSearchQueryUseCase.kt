/*
 * Reports true when the repository's current search query has non-empty text or at least one
 * filter.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject

/**
 * Checks whether there is an active search query.
 */
class HasActiveSearchQueryUseCase @Inject constructor(private val repository: ActiveSearchQueryRepository) {

    operator fun invoke(): Boolean {
        // A null query, or one whose text and filters are null or empty, makes the result false.
        val hasQueryText = repository.getSearchQuery()?.query.orEmpty().isNotEmpty()
        val hasFilters = repository.getSearchQuery()?.filters.orEmpty().isNotEmpty()

        return hasQueryText || hasFilters
    }
}
