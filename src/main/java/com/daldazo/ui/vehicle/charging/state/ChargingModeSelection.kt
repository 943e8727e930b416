/*
 * Holds the chosen charge mode; it is valid for any descriptor except Undefined.
 */
package com.daldazo.ui.vehicle.charging.state

data class ChargingModeSelection(
    val chargeModeDescriptor: ChargeModeDescriptor,
) {
    fun isValid() = chargeModeDescriptor != ChargeModeDescriptor.Undefined
}
