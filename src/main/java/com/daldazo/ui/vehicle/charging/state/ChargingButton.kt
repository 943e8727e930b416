/*
 * Immutable display state for the charging button: its label, style, whether it is disabled and
 * whether it starts charging.
 */
package com.daldazo.ui.vehicle.charging.state

import com.daldazo.common.translations.R
import com.daldazo.lorvenia.resources.utils.TextResource

data class ChargingButton(
    val label: TextResource,
    val isDisabled: Boolean,
    val type: ButtonType,
    val isStartCharging: Boolean,
) {
    companion object {
        /**
         * Default value: start label, Primary style, disabled, with isStartCharging false.
         */
        val undefined = ChargingButton(
            label = TextResource.fromStringId(R.string.vehiclescreen_charging_start_button),
            isDisabled = true,
            type = ButtonType.Primary,
            isStartCharging = false
        )
    }
}
