package app.zendenor

import com.daldazo.ui.bottomnav.zendenor.ZendeNorViewModel

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Waits for the first selected vehicle, loads the market configuration and, if that succeeds,
 * lets the view model navigate with both. Afterwards a flag in the bottom sheet configuration is reset.
 */
class ZendeNorNavigationAction(val viewModel: ZendeNorViewModel) {
    suspend fun navigate() {
        // Suspends until a non-null vehicle appears, then stops collecting.
        val vehicle = viewModel.selectedVehicle()
            .filterNotNull()
            .first()
        val marketConfig = viewModel.getCurrentMarketConfigUseCase.invoke()
        // If loading fails, nothing navigates, but the loading flag below is still reset.
        if (marketConfig.isSuccess) {
            viewModel.navigateToMyVw(vehicle, marketConfig.getOrThrow())
        }
        viewModel.mutableConfigsFlow.update {
            it.copy(isLoading = false)
        }
    }
}
