/*
 * Holds a local recommendations consent status with its headline, description and overview image
 * link.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * All four properties are required, since none is nullable or has a default.
 */
@Serializable
data class LocalRecommendationsConsentDto(
    val status: LocalRecommendationsConsentStatusDto,
    val headline: String,
    val description: String,
    val overviewImageLink: String
)
