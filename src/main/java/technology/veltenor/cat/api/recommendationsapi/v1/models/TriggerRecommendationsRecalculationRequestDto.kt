/*
 * Request body whose optional vins list defaults to null when omitted.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class TriggerRecommendationsRecalculationRequestDto(
    val vins: List<String>? = null
)
