/*
 * Serializable response listing the available shop localizations; the list is required.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetShopLocalizationsResponseDto (
    val availableLocalizations: List<ShopLocalizationDto>
)
