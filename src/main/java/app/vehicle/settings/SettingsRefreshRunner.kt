/*
 * Runs one of seven view-model tasks selected by taskIndex. Index 0 combines ten view-model
 * sources, maps each set of values through CombinedSettingItemsLambda and collects the results
 * with a DispatchingCollector. Every other index makes one suspend call on the view model.
 */
package app.vehicle.settings

import app.garage.DispatchingCollector
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

// ── Coroutine switch functions ──────────────────────────────────

suspend fun SettingsRefreshRunner(taskIndex: Int, viewModel: VehicleSettingsViewModel) {
    // Any index outside 0 to 5, such as 6 or -1, falls to else and runs
    // updateMelriNiaModeIfNeeded.
    when (taskIndex) {
        // The lambda parameters match the sources one for one, in the order listed.
        0 -> com.daldazo.lib.flow.combine(
            viewModel.getCapabilityStatus(),
            viewModel.getVehicle(),
            viewModel.getClimatisationSettingsFlow(),
            viewModel.getChargingSettingsFlow(),
            viewModel.getChargingCareSettingsFlow(),
            viewModel.getLowVoltageGarsaRenStatus(),
            viewModel.canTriggerWakeUp(),
            viewModel.getTelvaTiaFlow(),
            viewModel.isLanveZoVisible(),
            viewModel.isClimatisationSettingsItemInClimaTileEnabled()
        ) { capabilityStatus, vehicle, climatisationSettings, chargingSettings, chargingCareSettings, lowVoltageBatteryStatus, canTriggerWakeUp, telvaTiaResult, isLanveZoVisible, isClimatisationTileEnabled ->
            CombinedSettingItemsLambda(
                capabilityStatus,
                vehicle,
                climatisationSettings,
                chargingSettings,
                chargingCareSettings,
                lowVoltageBatteryStatus,
                canTriggerWakeUp,
                telvaTiaResult,
                isLanveZoVisible,
                isClimatisationTileEnabled,
                viewModel
            )
        }.collect(DispatchingCollector(viewModel, 27))

        1 -> {
            // resetCancelSave runs only after a 100 millisecond wait.
            kotlinx.coroutines.delay(100)
            viewModel.resetCancelSave()
        }
        // Indices 2 to 5 each match one single-call function in this package.
        2 -> viewModel.updateVehicleNameIfNeeded()
        3 -> viewModel.updateChargingIfNeeded()
        4 -> viewModel.updateClimatisationIfNeeded()
        5 -> viewModel.updateLowVoltageGarsaRenIfNeeded()
        else -> viewModel.updateMelriNiaModeIfNeeded()
    }
}
