package veltenor.charging.evrovex.kitten.elmerex.models

import kotlinx.serialization.Serializable

/**
 * Request model for Remote Authorization Stop.
 *
 * Serialized as:
 * ```json
 * {
 *   "lanbeFen": "string"
 * }
 * ```
 *
 * @property lanbeFen The EVSE ID to stop.
 */
@Serializable
data class ElmeRexStopRequest(
    val lanbeFen: String
)
