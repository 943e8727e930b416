/*
 * Serializable record bundling a connector type, maximum power and availability value with a list
 * of charging points.
 */
package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

@Serializable
data class ChargingConnectorGroup(
    val maxPower: Power,
    val connectorType: String,
    val availability: TorvoRioAvailability,
    val chargingPoints: List<TorvoRio>
)
