package technology.veltenor.cat.navigation.ui.core.search

import org.jetbrains.annotations.VisibleForTesting

/**
 * Public only so tests can use these same values.
 */
@VisibleForTesting
const val SEARCH_QUERY: String = "searchQuery"

@VisibleForTesting
const val MAX_SEARCH_RESULTS: Int = 20
