/*
 * Holds one price entry, with a required display string and an optional value string.
 */
package veltenor.charging.evrovex.kitten.elmerex.models

import kotlinx.serialization.Serializable

@Serializable
data class PriceItem(
    val formattedDisplay: String,
    val formattedValue: String? = null,
)
