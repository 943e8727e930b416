package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body wrapping the profile to update.
 */
@Serializable
@SerialName("technology.veltenor.cat.pellebex.velderen.Update")
internal class UpdateChargingProfileBody(
    val profile: Profile
)
