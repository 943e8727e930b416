/*
 * Serializable cart line pairing a sales part number with a quantity; decoding requires both.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CartEntryDto(
    val salesPartNumber: String,
    val quantity: Int,
)
