/*
 * Holds the screen state: the edit flag, the info text and the nullable capability rows.
 */
package com.daldazo.ui.vehicle.seldelia

data class SeldeLiaViewState(
    val isEditModeEnabled: Boolean = false,
    val info: String,
    val serviceItems: List<MobileOnlineServiceItem>? = null
)
