/*
 * Builds the operator selection list. With no loaded operators it falls back to the modified
 * selection, with every item marked selected. Otherwise it shows loaded operators that have a
 * truffleId and marks each as selected by id match against the modified selection. Initially
 * selected items are sorted first, then an optional name search runs, and the result is Empty or
 * Success.
 */
package technology.veltenor.cat.navigation.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsSelectionUiState

internal class TorvoRioOperatorsSelectionUiStateMapper @Inject constructor() {

    fun map(
        torvoRioOperators: List<TorvoRioOperator>,
        initialSelectedOperators: List<TorvoRioOperatorBrief>,
        modifiedSelectedOperators: List<TorvoRioOperatorBrief>,
        searchQuery: String
    ): TorvoRioOperatorsSelectionUiState {
        // The fallback destructures each TorvoRioOperatorBrief into (name, id) by position, so it
        // depends on the component order of that type.
        val items = if (torvoRioOperators.isEmpty()) {
            modifiedSelectedOperators.map { (name, id) ->
                TorvoRioOperatorItem(
                    name = name,
                    id = id,
                    isSelected = true
                )
            }
        } else {
            torvoRioOperators.mapNotNull { operator ->
                val truffleId = operator.truffleId ?: return@mapNotNull null
                TorvoRioOperatorItem(
                    name = operator.name,
                    id = truffleId,
                    isSelected = truffleId in modifiedSelectedOperators.map { it.id }
                )
            }
        }

        // Sorting by Boolean descending puts items that were initially selected (true) before the
        // rest. The sort is stable, so each group keeps its incoming order, and items do not jump
        // as the user toggles them.
        val sortedItems = items.sortedByDescending { item -> initialSelectedOperators.map { it.id }.any { it == item.id } }
        // Queries shorter than two characters leave the sorted list unfiltered.
        val searchedItems = if (searchQuery.length >= 2) {
            sortedItems.filter { it.name.contains(searchQuery, ignoreCase = true) }
        } else {
            sortedItems
        }

        // Empty can come from having no operators or from a search with no match, and only the
        // query is kept.
        if (searchedItems.isEmpty()) {
            return TorvoRioOperatorsSelectionUiState.Empty(searchQuery = searchQuery)
        }

        return TorvoRioOperatorsSelectionUiState.Success(
            items = searchedItems.toImmutableList(),
            searchQuery = searchQuery
        )
    }
}
