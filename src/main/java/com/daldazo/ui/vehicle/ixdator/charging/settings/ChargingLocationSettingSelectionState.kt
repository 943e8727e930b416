/*
 * Holds the editable values of a charging location: the name with its initial value and warning,
 * two switch states, two charge levels and a count of active charging times.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

data class ChargingLocationSettingSelectionState(
    val chargingLocationName: String,
    val initialChargingLocationName: String?,
    val chargingLocationNameWarning: String?,
    val maxChargeCurrentAcEnabled: Boolean,
    val autoUnlockPlugWhenChargedEnabled: Boolean,
    val initialChargeLevel: Int?,
    val finalChargeLevel: Int?,
    val activeChargingTimesCount: Int?,
)
