/*
 * Suspends on the view model's updateMelriNiaModeIfNeeded call and returns its result.
 */
package app.vehicle.settings

import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun MelriNiaModeContinuation(viewModel: VehicleSettingsViewModel) = viewModel.updateMelriNiaModeIfNeeded()
