/*
 * Serializable request body that turns authorization on or off for one station.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

@Serializable
data class ChangeAuthorizationModeRequest(
    val stationId: String,
    val authorizationShouldBeRequired: Boolean
)
