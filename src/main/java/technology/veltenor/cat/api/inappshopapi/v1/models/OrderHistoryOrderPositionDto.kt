package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * OrderHistoryOrderPositionDto
 *
 * Order position. */
@Serializable
data class OrderHistoryOrderPositionDto(
    val vehicleVin: String,
    val vehicleAlias: String,
    val textStatus: String,
    val isRevoked: Boolean,
    val price: PriceDto,
    val articleName: String,
    val unit: String? = null,
)
