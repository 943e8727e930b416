/*
 * Serializable currency: the symbol is required, while the ISO code is optional and null when
 * missing.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyDto(
    val isoCode: String? = null,
    val symbol: String
)
