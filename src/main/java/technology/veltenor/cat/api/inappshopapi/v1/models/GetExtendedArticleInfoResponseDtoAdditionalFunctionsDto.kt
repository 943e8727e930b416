/*
 * Serializable holder for an optional local recommendations consent; a missing key decodes as
 * null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetExtendedArticleInfoResponseDtoAdditionalFunctionsDto (
    val localRecommendationsConsent: LocalRecommendationsConsentDto? = null
)
