/*
 * Pairs the selected frequency option with the label shown for it.
 */
package technology.veltenor.cat.api.coupons.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrentFrequencyDto(
    val label: String,
    val selected: FrequencyOptionDto,
)
