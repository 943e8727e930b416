/*
 * Serializable wrapper for supported charging-station configurations; if the field is absent when
 * decoding, the list defaults to empty.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class ChargingStationSupportedConfigurationResponse(
    val configurations: List<ChargingStationSupportedConfiguration> = emptyList()
)
