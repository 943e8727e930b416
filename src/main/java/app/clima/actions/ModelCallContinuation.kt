/*
 * Runs the view model's clima update, passing a null editor.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel

internal suspend fun modelCallContinuation(viewModel: ClimaViewModel) {
    viewModel.updateClima(editor = null)
}
