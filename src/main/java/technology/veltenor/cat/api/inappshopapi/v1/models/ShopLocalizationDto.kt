/*
 * Holds one country's shop localization, with its available locales nested as a list.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless every field except localizedCountryName is present.
 */
@Serializable
data class ShopLocalizationDto(
    val countryCode: String,
    val localizedCountryName: String? = null,
    val countryFlagEmoji: String,
    val availableLocales: List<ShopLocalizationLocaleDto>
)
