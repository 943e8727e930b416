/*
 * Serializable response wrapping the product list, where products must be present when decoded but
 * may be empty.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetElliProductsResponseDto(
    val products: List<ElliProductDto>,
)
