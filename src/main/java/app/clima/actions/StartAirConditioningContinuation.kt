/*
 * Asks the view model to start air conditioning with a null editor.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel

internal suspend fun startAirConditioningContinuation(viewModel: ClimaViewModel) {
    viewModel.startAirConditioning(editor = null)
}
