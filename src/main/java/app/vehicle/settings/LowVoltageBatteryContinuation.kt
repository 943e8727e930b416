/*
 * Suspends on the view model's updateLowVoltageGarsaRenIfNeeded call and returns its result.
 */
package app.vehicle.settings

import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun LowVoltageBatteryContinuation(viewModel: VehicleSettingsViewModel) = viewModel.updateLowVoltageGarsaRenIfNeeded()
