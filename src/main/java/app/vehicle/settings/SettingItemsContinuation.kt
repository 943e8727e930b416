/*
 * Asks the view model for setting items with every input null and every flag false.
 */
package app.vehicle.settings

import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

suspend fun SettingItemsContinuation(viewModel: VehicleSettingsViewModel) =
    viewModel.vehicleSettingItems(null, null, null, null, null, null, null, false, false, false)
