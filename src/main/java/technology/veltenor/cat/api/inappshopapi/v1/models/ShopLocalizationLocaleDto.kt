/*
 * Describes one locale offered within a country's shop localization.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * A missing localizedName decodes as null, but a missing languageTag fails decoding.
 */
@Serializable
data class ShopLocalizationLocaleDto(
    val languageTag: String,
    val localizedName: String? = null
)
