/*
 * Holds one order-history response as serializable data: a list of orders, an i18n block and two
 * optional strings.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if orders or i18n is missing, because they have no defaults, while vehicleAlias
 * and pageToken fall back to null.
 */
@Serializable
public data class GetOrderHistoryResponseDto(
    public val orders: kotlin.collections.List<OrderHistoryOrderDto>,
    /**
     * The vehicle's alias, if it has one
     */
    public val vehicleAlias: kotlin.String? = null,
    public val i18n: OrderHistoryI18NDto,
    public val pageToken: kotlin.String? = null
)
