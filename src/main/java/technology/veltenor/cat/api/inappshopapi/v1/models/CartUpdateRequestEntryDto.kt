/*
 * Serializable cart update entry; sales part number, quantity and update mode are all required
 * when decoded.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CartUpdateRequestEntryDto(
    val salesPartNumber: String,
    val quantity: Int,
    val updateMode: CartUpdateRequestEntryDtoUpdateModeDto
)
