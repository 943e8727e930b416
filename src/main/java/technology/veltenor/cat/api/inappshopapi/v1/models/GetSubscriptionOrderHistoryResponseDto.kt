/*
 * Serializable subscription order history response with its localization text.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetSubscriptionOrderHistoryResponseDto(
    val orders: List<SubscriptionOrderHistoryOrderDto>,
    val vehicleAlias: String? = null,
    val i18n: SubscriptionOrderHistoryI18NDto,
    val pageToken: String? = null
)
