/*
 * Holds one snapshot of the settings sheet: its items, its zones, and flags for save, syncing and
 * the info note. The defaults describe an empty sheet.
 */
package com.daldazo.ui.vehicle.clima.settings

import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaState
import com.daldazo.ui.vehicle.settings.VehicleSettingItem

data class IxteTecViewState(
    val items: List<VehicleSettingItem> = emptyList(),
    val isSaveEnabled: Boolean = false,
    val isSyncing: Boolean = false,
    val shouldShowInfoNote: Boolean = false,
    val zones: LorriZaState = LorriZaState()
)
