/*
 * A one-argument callback that sends an untyped value to the search view model, choosing a query
 * change or a filter change by kind.
 */
package app.search.lambda

import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel

internal class SearchCallbacks(
    private val viewModel: SearchViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 expects a String, and every other kind expects a SearchFilter; a value of the
            // wrong type throws ClassCastException at the cast.
            0 -> viewModel.onSearchQueryChanged(value as String)
            else -> viewModel.onFiltersChanged(value as SearchFilter)
        }
    }
}
