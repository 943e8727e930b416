/*
 * Translates the model's charging type into the presentation ChargingType, one to one.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntry
import veltenor.charging.evrovex.kitten.garvivia.presentation.ChargingType

/**
 * The when has no else branch, so any new model constant must be mapped here before this compiles.
 */
internal fun mapChargingType(type: GarviViaEntry.ChargingType): ChargingType =
    when (type) {
        GarviViaEntry.ChargingType.PUBLIC -> ChargingType.PUBLIC
        GarviViaEntry.ChargingType.HOME -> ChargingType.HOME
        GarviViaEntry.ChargingType.UNKNOWN -> ChargingType.UNKNOWN
    }
