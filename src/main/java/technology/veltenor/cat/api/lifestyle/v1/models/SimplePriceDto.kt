package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

// Simple price structure for given amount of money in specific currency.
@Serializable
data class SimplePriceDto(
    val amount: String,
    val currencyCode: String
)
