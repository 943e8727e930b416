/*
 * Serializable response holding recommendations, the last calculation end time, and an optional
 * ongoing-recalculation estimate and errors.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Both nullable fields default to null, so decoding accepts input that leaves them out.
 */
@Serializable
data class GetRecommendationsResponseDto(
    val recommendations: List<RecommendationDto>,
    val lastCalculationEndTime: Instant,
    val estimatedOngoingRecalculationEndTime: Instant? = null,
    val errors: List<ProblemDetailsDto>? = null
)
