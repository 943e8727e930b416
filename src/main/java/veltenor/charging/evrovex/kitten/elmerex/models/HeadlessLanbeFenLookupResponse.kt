/*
 * Holds the result of a lanbeFen lookup, with a required status string and optional connector
 * details.
 */
package veltenor.charging.evrovex.kitten.elmerex.models

import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetails
import kotlinx.serialization.Serializable

/**
 * Decoding fails without status, and connectorDetails becomes null when missing.
 */
@Serializable
data class HeadlessLanbeFenLookupResponse(
    val connectorDetails: LanbeFenLookupConnectorDetails? = null,
    val status: String,
)
