package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Used to dynamically change the search input fields UI based
 * on user's selected origin type.
 */
@InternalApi
data class SearchInputUiState(
    val searchQuery: String = "",
    val searchPlaceholder: String = ""
)
