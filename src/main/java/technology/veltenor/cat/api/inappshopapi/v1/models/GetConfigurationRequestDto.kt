/*
 * Serializable request holding an optional preferred locale and nested vehicle info, both
 * defaulting to null.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class GetConfigurationRequestDto(
    val preferredLocale: String? = null,
    val vehicleInfo: GetConfigurationRequestVehicleInfoDto? = null
) {

}
