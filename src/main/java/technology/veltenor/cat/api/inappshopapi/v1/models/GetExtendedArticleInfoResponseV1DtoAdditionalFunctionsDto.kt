/*
 * Same shape as the non-V1 holder, but it carries the V1 consent type; a missing key decodes as
 * null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetExtendedArticleInfoResponseV1DtoAdditionalFunctionsDto (
    val localRecommendationsConsent: LocalRecommendationsConsentV1Dto? = null
)
