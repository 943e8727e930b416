/*
 * Runs the view model's settings update, passing null as its argument.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel

internal suspend fun updateSettingsContinuation(viewModel: ClimaViewModel) {
    viewModel.updateSettings(null)
}
