package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Data Transfer Object for the RecommendationsAPI GetRecommendations response
 */
@Serializable
data class GetRecommendationsResponseV1Dto(
    val recommendations: List<RecommendationDto>,
    val errors: List<ProblemDetailsDto>? = null,
)
