/*
 * Serializable recommendation list carrying the last calculation end time; the ongoing
 * recalculation estimate and the errors default to null when absent from the input.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationListDto(
    val recommendations: List<RecommendationDto>,
    val lastCalculationEndTime: Instant,
    val estimatedOngoingRecalculationEndTime: Instant? = null,
    val errors: List<ProblemDetailsDto>? =null
)
