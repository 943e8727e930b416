/*
 * Asks the view model to stop air conditioning, with no arguments passed.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel

internal suspend fun stopAirConditioningContinuation(viewModel: ClimaViewModel) {
    viewModel.stopAirConditioning()
}
