/*
 * Saves the chosen maximum AC current by copying the settings with the selected item's current and
 * calling the update use case. On success the view model's navigator moves up; on failure
 * handleSavingError receives the throwable.
 */
package com.daldazo.ui.vehicle.settings.maxcurrent

import com.daldazo.domain.models.vehicle.status.ChargingSettings
import kotlinx.coroutines.flow.update

class SaveChargingSettingsAction(private val viewModel: VehicleMaxChargingCurrentViewModel,
                                 private val settings: ChargingSettings) {
  suspend fun save() {
    viewModel.stateFlow.update { it.copy(isEditing = true) }
    val newSettings = settings.copy(maxChargeCurrentAcAmp = viewModel.selectedItem.chargingCurrent)
    viewModel.updateChargingSettingsUseCase(newSettings)
      .onSuccess {
        viewModel.navigator.up()
      }.onFailure { throwable ->
        viewModel.stateFlow.update { it.copy(isEditing = false) }
        viewModel.handleSavingError(throwable)
      }
  }
}
