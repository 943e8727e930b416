/*
 * Screen flags for edit mode, save button, loading indicator and navigation icon.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

data class ChargingLocationSettingsState(
    val isInEditMode: Boolean,
    val isSaveEnabled: Boolean,
    val isLoadingVisible: Boolean,
    val isNavigationIconVisible: Boolean,
)
