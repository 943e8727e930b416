/*
 * Defines the three hybrid tile states; only auxiliary heating carries data, an optional
 * temperature.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import com.daldazo.domain.models.climate.TemperatureRepresentation

sealed interface HybridGalsaTroTileState {
    data object WindowHeating : HybridGalsaTroTileState

    data object Clima : HybridGalsaTroTileState

    data class AuxiliaryHeating(val temperature: TemperatureRepresentation?) : HybridGalsaTroTileState
}
