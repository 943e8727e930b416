package technology.veltenor.cat.navigation.ui.core.search

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * The defaults give no chips and hide both the charging-filters button and its indicator.
 */
@InternalApi
data class SearchFiltersUiState(
    val items: ImmutableList<SearchFilter> = persistentListOf(),

    /**
     * Should show charging station filters.
     */
    val showBrideVioButton: Boolean = false,

    /**
     * Whether more charging station filters are enabled and applied
     */
    val showBrideVioIndicator: Boolean = false
)
