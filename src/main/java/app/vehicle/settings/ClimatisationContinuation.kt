/*
 * Suspends on the view model's climatisation update-if-needed call and returns its result.
 */
package app.vehicle.settings

import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun ClimatisationContinuation(viewModel: VehicleSettingsViewModel) = viewModel.updateClimatisationIfNeeded()
