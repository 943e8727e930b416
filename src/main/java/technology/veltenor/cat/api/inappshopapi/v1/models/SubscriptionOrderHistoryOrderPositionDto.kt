package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * Description of the order position
 */
@Serializable
public data class SubscriptionOrderHistoryOrderPositionDto(
    val vehicleVin: String,
    val vehicleAlias: String,
    val price: PriceDto? = null,
    val articleName: String? = null
)
