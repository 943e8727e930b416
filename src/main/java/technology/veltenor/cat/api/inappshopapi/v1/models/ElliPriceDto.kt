/*
 * Serializable price with gross and net amounts kept as strings.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either JSON key may be omitted when decoding.
 */
@Serializable
data class ElliPriceDto(
    @SerialName("gross")
    val gross: String? = null,
    @SerialName("net")
    val net: String? = null,
)
