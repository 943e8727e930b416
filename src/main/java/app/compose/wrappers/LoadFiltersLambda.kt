/*
 * Loads the saved and default filter bundles, then builds the filter groups, the selection state
 * and a defaults flag on the background dispatcher before publishing them to the view model. The
 * three background steps run one after another, each waiting for the one before. Both
 * selectionState and initialSelectionState receive the same value. The call ends by collecting
 * vehicle status updates, so it stays suspended until that flow completes.
 */
package app.compose.wrappers

import bundles.DefaultsCheckCoroutine
import com.daldazo.lib.ui.viewmodel.ViewModelBackgroundDispatcher.backgroundDispatcher
import com.daldazo.ui.map.filters.MapFilterViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged

class LoadFiltersLambda(private val viewModel: MapFilterViewModel) {

    suspend operator fun invoke() {
        val currentBundle = viewModel.getFilterBundle()
        val defaultBundle = viewModel.getDefaultFilterBundle()
        viewModel.filterType = currentBundle.filterType
        val (chargingFilterGroups, combustionFilterGroups) = withContext(viewModel.backgroundDispatcher) {
            FilterGroupsLoaderCoroutine(viewModel, currentBundle).invoke()
        }
        val selectionState = withContext(viewModel.backgroundDispatcher) {
            SelectionStateCoroutine(viewModel, currentBundle).invoke()
        }
        val defaults = withContext(viewModel.backgroundDispatcher) {
            DefaultsCheckCoroutine(currentBundle, defaultBundle).invoke()
        }
        viewModel.chargingFilterItemsData.value = chargingFilterGroups
        viewModel.combustionFilterItemsData.value = combustionFilterGroups
        viewModel.selectionState = selectionState
        viewModel.initialSelectionState = selectionState
        // When the bundle matches the defaults, the default view state is used; otherwise the
        // current state is copied with the charging reset shown.
        val nextState = if (defaults) viewModel.defaultViewState else viewModel.getCurrentViewState().copy(chargingStationResetVisible = true)
        // Combustion reset visibility is decided on its own, by comparing only the combustion
        // filters of the two bundles.
        viewModel.viewStateData.value = nextState.copy(combustionStationResetVisible = currentBundle.combustionFilters != defaultBundle.combustionFilters)
        // distinctUntilChanged drops consecutive equal statuses, so the collector runs only when
        // the status actually changes.
        viewModel.getVehicleStatusFlowUseCase()
            .distinctUntilChanged()
            .collect(FilterBundleCollectorCoroutine(currentBundle, viewModel))
    }
}
