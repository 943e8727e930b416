/*
 * Opens the battery-target-too-high destination only when a target charge is selected, it or the
 * mode flag differs from the confirmed selection, and the view model's check accepts the args.
 */
package com.daldazo.ui.vehicle.settings

import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase

// Opens the "battery target too high" screen when the changed selection requires it.
internal suspend fun batteryTargetTooHighCheck(
    selectionState: VehicleSettingSelectionState,
    viewModel: VehicleSettingsViewModel,
) {
    val targetSoc = selectionState.targetStateOfChargePercent ?: return
    // With no confirmed target this is true; e.g. confirmed 80 and selected 80 with equal mode
    // flags gives false, so nothing opens.
    val selectionChanged = viewModel.confirmedSelectionState.targetStateOfChargePercent
        ?.let { it != targetSoc || viewModel.confirmedSelectionState.melriNiaModeEnabled != selectionState.melriNiaModeEnabled }
        ?: true
    val args = ShouldShowBatteryTargetTooHighUseCase.Args.WithMelriNiaMode(
        targetSoc,
        selectionState.melriNiaModeEnabled == true,
        viewModel.getMelriNiaTargetSocPct()
    )
    if (selectionChanged && viewModel.shouldShowBatteryTargetTooHigh(args)) {
        viewModel.navigator.action(
            VehicleSettingsFragmentDirections.toBatteryTargetTooHigh(viewModel.getMelriNiaTargetSocPct()),
            com.daldazo.common.navgraph.R.id.vehicleSettingsFragment,
        )
    }
}
