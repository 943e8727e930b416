/*
 * Immutable search screen state: a persistent list of rows, empty by default, and a loading flag,
 * false by default.
 */
package technology.veltenor.cat.navigation.ui.core.search

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class SearchUIState(
    val searchResults: ImmutableList<SearchResultItem> = persistentListOf(),
    val isLoading: Boolean = false,
)
