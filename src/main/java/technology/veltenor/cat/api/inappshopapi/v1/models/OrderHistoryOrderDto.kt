/*
 * Describes one past order from the shop's order history as a kotlinx.serialization data class,
 * where absent nullable fields decode to null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (paymentMethod, positions, paidSum, paidSumCurrency, totalPrice) are
 * required, so decoding fails when any is missing; paidSum is text, with its currency held
 * separately.
 */
@Serializable
data class OrderHistoryOrderDto(
    val code: String? = null,
    val dateTime: String? = null,
    val textStatus: String? = null,
    val paymentMethod: OrderHistoryOrderPaymentMethodDto,
    val addressLines: List<String>? = null,
    val positions: List<OrderHistoryOrderPositionDto>,
    val otherVehiclePositions: Map<String, OrderHistoryOrderPositionDto>? = null,
    val invoicePdfUrl: String? = null,
    val creditNotePdfUrls: List<String>? = null,
    val paidSum: String,
    val paidSumCurrency: CurrencyDto,
    val totalPrice: PriceDto,
)
