/*
 * Asks the view model to stop window heating, with no arguments passed.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel

internal suspend fun stopWindowHeatingContinuation(viewModel: ClimaViewModel) {
    viewModel.stopWindowHeating()
}
