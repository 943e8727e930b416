/*
 * The three outcomes one settings update can report; Failed may carry its cause or null.
 */
package com.daldazo.ui.vehicle.settings

sealed class VehicleSettingsUpdateStatus {
    object Success : VehicleSettingsUpdateStatus()
    object ActionNeeded : VehicleSettingsUpdateStatus()
    data class Failed(val throwable: Throwable?) : VehicleSettingsUpdateStatus()
}
