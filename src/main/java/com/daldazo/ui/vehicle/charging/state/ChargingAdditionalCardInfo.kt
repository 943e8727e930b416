/*
 * Builds the label and value shown as an extra line of the charging card from an available state
 * of charge.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.charging.VehicleSOC

data class ChargingAdditionalCardInfo(
    val label: TextResource,
    val value: TextResource
)

/**
 * Returns null when targetSoc gives no value or when the state is none of the five listed
 * subtypes. For example, Charging with a target of 80 gives the upper charge limit label and the
 * percent string filled with 80.
 */
fun VehicleSOC.Available.asAdditionalCardInfo(): ChargingAdditionalCardInfo? {
    val targetSOCValue = targetSoc.getValueOrNull() ?: return null
    val label = when (this) {
        is VehicleSOC.Available.Charging,
        is VehicleSOC.Available.Reached,
        is VehicleSOC.Available.Stopped,
        is VehicleSOC.Available.WaitingForTimer -> TextResource.fromStringId(R.string.vehiclescreen_charging_upperchargelimit)
        is VehicleSOC.Available.Ready -> TextResource.fromStringId(R.string.common_target_charge_level)
        else -> return null
    }

    return ChargingAdditionalCardInfo(
        label,
        TextResource.fromStringId(R.string.common_percent, targetSOCValue)
    )
}
