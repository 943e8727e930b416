/*
 * Serializable cart update request: decoding requires resetCart, while entries may be omitted and
 * then stay null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CartUpdateRequestDto(
    val resetCart: Boolean,
    val entries: List<CartUpdateRequestEntryDto>? = null,
)
