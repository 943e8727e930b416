/*
 * Serializable wrapper holding a full Profile rather than the timer-free variant.
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.Serializable

@Serializable
data class PutChargingProfileBody(
    val profile: Profile
)
