/*
 * Navigates to My Vw with the selected vehicle and the current market configuration, or shows an
 * error dialog when that configuration fails.
 */
package cyretro.details

import com.daldazo.common.translations.R
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private class NavigateToMyVwLambda(
    private val viewModel: CyreTroDetailsViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the selected-vehicle flow emits its first non-null vehicle, then stops
        // collecting.
        val vehicleResult = viewModel.selectedVehicleFlowUseCase().filterNotNull().first()
        viewModel.currentMarketConfigUseCase().apply {
            onSuccess {
                viewModel.mutableViewState.value = viewModel.currentState.copy(
                    isLoading = true
                )
                viewModel.navigateToMyVw(vehicleResult, it)
            }
            onFailure {
                // The failure's throwable is not passed on; the mapper receives null and two
                // string resources.
                viewModel.navigator.rootAction(
                    viewModel.errorMapper.mapWithFallback(
                        null,
                        R.string.dialog_unknowerror_headline,
                        R.string.common_alert_error_title
                    )
                )
            }
        }
    }
}
