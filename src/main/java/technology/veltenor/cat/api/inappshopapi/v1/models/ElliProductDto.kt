/*
 * Holds one product's data as an immutable value that kotlinx.serialization can encode and decode.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing from the input.
 */
@Serializable
data class ElliProductDto(
    val sku: String,
    val name: String,
    val description: String,
    val imageUrls: List<String>,
    val price: ElliPriceDto,
    val highlightAttributes: List<ElliHighlightAttributeDto>,
    val attributes: List<ElliAttributeDto>
)
