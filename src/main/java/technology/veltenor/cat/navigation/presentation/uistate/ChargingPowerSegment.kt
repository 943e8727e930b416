package technology.veltenor.cat.navigation.presentation.uistate

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * A labelled segment of a given charging power type.
 * Internal usage only.
 */
@InternalApi
data class ChargingPowerSegment(
    val label: String,
    val type: ChargingPowerType
)
