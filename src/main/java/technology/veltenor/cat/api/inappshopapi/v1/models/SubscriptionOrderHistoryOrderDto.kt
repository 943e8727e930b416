/*
 * Holds one order from a subscription order history as a serializable data class, with dates,
 * links and the overview amount kept as plain strings.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Decoding fills missing keys with the null defaults but fails without paymentMethod or positions,
 * which have none.
 */
@Serializable
data class SubscriptionOrderHistoryOrderDto(
    val invoiceId: String? = null,
    val createDateTime: String? = null,
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val paymentMethod: SubscriptionOrderHistoryOrderPaymentMethodDto,
    val addressLines: List<String>? = null,
    val positions: List<OrderHistoryOrderPositionDto>,
    val otherVehiclePositions: Map<String, OrderHistoryOrderPositionDto>? = null,
    val invoicePdfUrl: String? = null,
    val creditNotePdfUrls: List<String>? = null,
    val overviewAmount: String? = null,
    val amount: PriceDto? = null,
)
