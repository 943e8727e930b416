/*
 * Wraps a Profile as the single profile field of the JSON body that UpdateVeldeRenRequest sends.
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body wrapping the profile to update.
 */
@Serializable
@SerialName("technology.veltenor.cat.pellebex.velderen.Update")
internal data class UpdateChargingProfileBody(
    val profile: Profile
) {
    /**
     * Prints the name Update, the last segment of the serial name, instead of the class name.
     */
    override fun toString(): String = "Update(profile=$profile)"
}
