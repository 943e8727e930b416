/*
 * Serializable vehicle details nested in the configuration request; all three string fields are
 * optional and default to null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetConfigurationRequestVehicleInfoDto(
    val userRole: String? = null,
    val devicePlatform: String? = null,
    val modGeneration: String? = null
) {
    /**
     * Prints all three fields by name, showing any unset one as the text null.
     */
    override fun toString(): String {
        return "GetConfigurationRequestVehicleInfoDto(userRole=$userRole, devicePlatform=$devicePlatform, modGeneration=$modGeneration)"
    }

}
