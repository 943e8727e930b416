/*
 * Posts one haptic feedback event, and only when the first value read from the view model's haptic
 * setting flow is true.
 */
package com.daldazo.ui.vehicle.settings

import kotlinx.coroutines.flow.first

private suspend fun postOnFirstTrueLambda(viewModel: VehicleSettingsViewModel) {
    val isEnabled = viewModel.isHapticFeedbackActive().first()
    if (isEnabled) viewModel.hapticFeedbackEvent.post(Unit)
}
