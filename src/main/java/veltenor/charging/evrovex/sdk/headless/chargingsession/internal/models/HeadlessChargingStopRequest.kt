package veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models

import kotlinx.serialization.Serializable

/**
 * Carries only lanbeFen, unlike the start request, which also sends an optional poiId.
 */
@Serializable
internal data class HeadlessChargingStopRequest(val lanbeFen: String)
