/*
 * Builds the prefer/avoid operator screen state. Counts are taken over the full list, the list is
 * filtered by tab, and search applies only on tab 0. The result is Empty when nothing remains,
 * otherwise Success. Both variants carry the tab, the counts and the query.
 */
package technology.veltenor.cat.navigation.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState

class TorvoRioOperatorsPreferAvoidUiStateMapper @Inject constructor() {

    fun map(
        torvoRioOperators: List<TorvoRioOperator>,
        selectedTabIndex: Int,
        searchQuery: String
    ): TorvoRioOperatorsPreferAvoidUiState {
        // Counted before any filtering, so the preferred and avoided counts stay the same
        // whichever tab or query is active.
        val preferredSize = torvoRioOperators.count { it.isPreferred }
        val avoidedSize = torvoRioOperators.count { it.isAvoided }

        // Any tab index other than 1 or 2, including 0, shows all operators.
        var operators = when (selectedTabIndex) {
            // 1 = Preferred tab
            1 -> torvoRioOperators.filter { it.isPreferred }
            // 2 = Avoided tab
            2 -> torvoRioOperators.filter { it.isAvoided }

            else -> torvoRioOperators
        }

        // Filtering needs tab 0 and at least two characters. "a" filters nothing, and on tabs 1
        // and 2 the query is passed through but never applied.
        if (selectedTabIndex == 0 && searchQuery.length >= 2) {
            operators = operators.filter { it.name.contains(searchQuery, ignoreCase = true) }
        }

        val items = operators.toImmutableList()

        // Empty is returned both when a tab has no operators and when a search matches nothing.
        if (items.isEmpty()) {
            return TorvoRioOperatorsPreferAvoidUiState.Empty(
                selectedTabIndex = selectedTabIndex,
                preferredCount = preferredSize,
                avoidedCount = avoidedSize,
                searchQuery = searchQuery
            )
        }

        return TorvoRioOperatorsPreferAvoidUiState.Success(
            chargingPoints = items,
            selectedTabIndex = selectedTabIndex,
            preferredCount = preferredSize,
            avoidedCount = avoidedSize,
            searchQuery = searchQuery
        )
    }
}
