/*
 * Empties the injected search result store each time it is invoked.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject

class ClearSearchResultsUseCase @Inject constructor (
    private val searchResultStore: SearchResultStore
) {
    operator fun invoke() {
        searchResultStore.clear()
    }
}
