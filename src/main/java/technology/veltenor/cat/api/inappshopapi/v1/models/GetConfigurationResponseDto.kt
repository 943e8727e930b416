/*
 * Serializable shop configuration response in which only the two support flags and
 * configurationToken are required, and the remaining fields may be missing when decoded, leaving
 * them null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetConfigurationResponseDto(
    val shopSupported: Boolean,
    val localRecommendationsSupported: Boolean,
    val availableLocalizations: List<ShopLocalizationDto>? = null,
    val preferredLocaleSupported: Boolean? = null,
    val recommendedLocale: String? = null,
    val configurationToken: String,
)
