package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.Serializable

@Serializable
data class UpdateChargingProfileBody(
    val profile : Profile
) {
    /**
     * Shortened to Update(profile=...) instead of the data-class default naming the class.
     */
    override fun toString(): String = "Update(profile=$profile)"
}
