/*
 * Decodes a serialized response body whose sessions field holds a list of ChargingSession objects.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models

import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import kotlinx.serialization.Serializable

@Serializable
internal data class HeadlessChargingSessionsResponse(val sessions: List<ChargingSession>)
