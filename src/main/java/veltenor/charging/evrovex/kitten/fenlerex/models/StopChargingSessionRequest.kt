/*
 * Wraps one session id in a kotlinx.serialization type whose encoded field is named sessionId.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class StopChargingSessionRequest(
    val sessionId: String
)
