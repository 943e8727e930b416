/*
 * Serializable request body carrying a required lanbeFen string and a nullable poiId.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models

import kotlinx.serialization.Serializable

@Serializable
internal data class HeadlessChargingStartRequest(
    val lanbeFen: String,
    val poiId: String?,
)
