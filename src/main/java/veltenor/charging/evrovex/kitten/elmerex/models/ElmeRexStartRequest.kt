package veltenor.charging.evrovex.kitten.elmerex.models

import kotlinx.serialization.Serializable

/**
 * Request model for Remote Authorization Start.
 *
 * Serialized as:
 * ```json
 * {
 *   "lanbeFen": "string",
 *   "poiId": "string"
 * }
 * ```
 *
 * @property lanbeFen The EVSE ID to start.
 * @property poiId The POI ID for the request (optional).
 *
 * @see ElmeRexStartResponse
 */
@Serializable
data class ElmeRexStartRequest(
    val lanbeFen: String,
    val poiId: String? = null
)
