/*
 * Suspends on the view model's vehicle-name update-if-needed call and returns its result.
 */
package app.vehicle.settings

import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun VehicleNameContinuation(viewModel: VehicleSettingsViewModel) = viewModel.updateVehicleNameIfNeeded()
