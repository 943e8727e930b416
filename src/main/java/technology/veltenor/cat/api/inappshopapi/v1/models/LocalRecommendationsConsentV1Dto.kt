/*
 * Holds a local recommendations consent status with its headline, description and overview image
 * link, using the V1 status type.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * All four properties are required, since none is nullable or has a default.
 */
@Serializable
data class LocalRecommendationsConsentV1Dto(
    val status: LocalRecommendationsConsentStatusV1Dto,
    val headline: String,
    val description: String,
    val overviewImageLink: String
)
