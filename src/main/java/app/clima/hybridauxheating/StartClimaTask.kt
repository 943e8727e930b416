/*
 * Starts climatisation through the view model, passing a ClimatisationSettingsCopier so the
 * applied settings carry viewState's temperature and allow running without external power.
 */
package app.clima.hybridauxheating

import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState

/** Starts climatisation with the temperature taken from [viewState]. */
internal class StartClimaTask(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
    private val viewState: HybridAuxiliaryHeatingViewState,
) {
    suspend fun run() {
        viewModel.startClima(
            ClimatisationSettingsCopier(viewState, 1),
        )
    }
}
