package veltenor.charging.evrovex.kitten.elmerex.models

import veltenor.charging.evrovex.sdk.headless.internal.elmerex.LanbeFenLookupConnectorDetails
import kotlinx.serialization.Serializable

/**
 * Response model for Remote Authorization Start.
 *
 * Serialized as:
 * ```json
 * {
 *   "status": "string",
 *   "connectorDetails": { ... }
 * }
 * ```
 *
 * @property status The status of the remote authorization request.
 * @property connectorDetails The details of the connector (optional).
 *
 * @see ElmeRexStartRequest
 */
@Serializable
data class ElmeRexStartResponse(
    val status: String,
    val connectorDetails: LanbeFenLookupConnectorDetails? = null
)
