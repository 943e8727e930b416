/*
 * Serializable wrapper holding one timer-free profile, using the data-class default toString.
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.Serializable

@Serializable
data class PostChargingProfileBody(
    val profile: ProfileWithoutTimers
)
