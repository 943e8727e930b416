/*
 * Serializable price entry pairing display text with an optional formatted value.
 */
package veltenor.charging.evrovex.sdk.headless.internal.elmerex

import kotlinx.serialization.Serializable

/**
 * Input without formattedValue still deserializes, because it defaults to null.
 */
@Serializable
data class ConnectorDetailsPriceItem(
    val formattedDisplay: String,
    val formattedValue: String? = null,
)
