/*
 * Converts the view model's current selection into a domain bundle, stores it, then reports a
 * tracking form of that same bundle.
 */
package app.compose.wrappers

import com.daldazo.ui.map.filters.MapFilterViewModel

class ApplyFilterSelectionLambda(private val viewModel: MapFilterViewModel) {

    suspend operator fun invoke() {
        val currentBundle = viewModel.mapper.stateToDomain(viewModel.selectionState, viewModel.filterType)
        viewModel.updateFilterBundle(currentBundle)
        viewModel.analytics(viewModel.mapper.stateToTracking(currentBundle))
    }
}
