/*
 * Serializable wrapper around a timer-free profile, whose toString prints as Create(profile=...).
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.Serializable

@Serializable
data class CreateChargingProfileBody(
    val profile: ProfileWithoutTimers
) {
    override fun toString(): String = "Create(profile=$profile)"
}
