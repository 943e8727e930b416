/*
 * Builds the climate tile's spoken description from three parts, the label, a value and a details
 * hint, joined by ". ".
 */
package com.daldazo.ui.vehicle.main.composable.climate

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus

class ClimateTileAccessibilityMapper(
    private val stringProvider: StringProvider
) {
    fun getContentDescription(status: ClimateStatus): String {
        return StringBuilder().apply {
            append(stringProvider.string(R.string.acc_vehicle_tab_clima_tile_label))
            append(". ")

            // The four climate types share an on/off value chosen by isActive, and any other
            // status, such as a disabled one, reads the zero value. For example, an inactive
            // Ventilation yields the label, ". ", the off text, ". " and the hint.
            when (status) {
                is ClimateStatus.AirConditioning,
                is ClimateStatus.Ventilation,
                is ClimateStatus.AuxiliaryHeating,
                is ClimateStatus.HybridGalsaTro -> {
                    val resourceText = if (status.isActive()) {
                        R.string.acc_vehicle_tab_clima_tile_value_all_clima_on
                    } else {
                        R.string.acc_vehicle_tab_clima_tile_value_all_clima_off
                    }

                    append(stringProvider.string(resourceText))
                }

                else -> {
                    append(
                        stringProvider.string(R.string.acc_vehicle_tab_clima_tile_value_zero),
                    )
                }
            }

            append(". ")
            append(stringProvider.string(R.string.acc_common_hint_details))
        }.toString()
    }
}
