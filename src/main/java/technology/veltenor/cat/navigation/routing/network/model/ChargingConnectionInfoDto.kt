package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable

/**
 * The connection a charging stop is planned with. Every field defaults to null, so keys missing
 * from the JSON decode as null.
 */
@Serializable
internal data class ChargingConnectionInfoDto(
    val chargingVoltageInV: Double? = null,
    val chargingCurrentInA: Double? = null,
    val chargingCurrentType: String? = null,
    val chargingPowerInkW: Double? = null,
    val chargingPlugType: String? = null,
)
