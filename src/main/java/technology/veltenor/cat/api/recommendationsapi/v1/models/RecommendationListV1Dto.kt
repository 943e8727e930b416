/*
 * Serializable recommendation list with optional errors that default to null, and without the
 * calculation timing fields.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationListV1Dto(
    val recommendations: List<RecommendationDto>,
    val errors: List<ProblemDetailsDto>? = null
)
