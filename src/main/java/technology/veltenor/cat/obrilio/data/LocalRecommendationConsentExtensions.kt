/*
 * Maps the local recommendations consent DTO to an AdditionalFunction of type
 * LocalRecommendationConsent, copying headline, description and overview image.
 */
package technology.veltenor.cat.obrilio.data

import technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentDto
import technology.veltenor.cat.api.inappshopapi.v1.models.LocalRecommendationsConsentStatusDto
import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.obrilio.model.Product

internal fun LocalRecommendationsConsentDto.toAdditionalFunction(): AdditionalFunction {
    // Only ACTIVATE_FOR_FREE is handled and the when has no else, so a new status value stops
    // compilation until mapped; the result is always AvailableForFree.
    return when (status) {
        LocalRecommendationsConsentStatusDto.ACTIVATE_FOR_FREE -> {
            AdditionalFunction(
                title = headline,
                description = description,
                mainImageUrl = overviewImageLink,
                status = Product.Status.AvailableForFree,
                type = AdditionalFunction.Type.LocalRecommendationConsent,
            )
        }
    }
}
