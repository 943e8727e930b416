/*
 * Builds the option list for the maximum charging current screen and publishes it to the view
 * model's state. The list holds fixed 5, 10 and 13 entries plus the caller's selected value, with
 * the selection marked.
 */
package com.daldazo.ui.vehicle.settings.maxcurrent

import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import kotlinx.coroutines.flow.update

class MaxChargingCurrentListUpdater(private val viewModel: VehicleMaxChargingCurrentViewModel) {

  private var settings: ChargingSettings? = null
  private var selectedCurrent: Int? = null

  operator fun invoke(settings: ChargingSettings?, selectedCurrent: Int?) {
    this.settings = settings
    this.selectedCurrent = selectedCurrent
    viewModel.chargingSettings = settings
    val list = mutableListOf<MaxChargingCurrent>(
      viewModel.createMaxChargingCurrentItem(5),
      viewModel.createMaxChargingCurrentItem(10),
      viewModel.createMaxChargingCurrentItem(13),
    )
    // A null selection leaves only the three fixed entries. A value such as 16 becomes a fourth
    // entry, appended even when it equals a fixed one.
    selectedCurrent?.let { list.add(viewModel.createMaxChargingCurrentItem(it)) }
    // The marked entry is matched against originalMaxChargingCurrent, not the selectedCurrent
    // argument.
    viewModel.stateFlow.update { it.copy(maxCurrents = viewModel.updateSelected(list, viewModel.originalMaxChargingCurrent)) }
  }
}
