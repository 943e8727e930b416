/*
 * Serializable cart model whose entries stay null when the JSON omits them.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CartDto(
    val entries: List<CartEntryDto>? = null,
)
