/*
 * Suspends on the view model's charging update-if-needed call and returns its result.
 */
package app.vehicle.settings

import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun ChargingContinuation(viewModel: VehicleSettingsViewModel) = viewModel.updateChargingIfNeeded()
