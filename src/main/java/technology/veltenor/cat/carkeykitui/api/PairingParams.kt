/*
 * Serializable vehicle identity decoded from route arguments; vin is the repository key.
 */
package technology.veltenor.cat.carkeykitui.api

import kotlinx.serialization.Serializable
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier

@Serializable
data class PairingParams(
    val vin: String,
    val manufacturerIdentifier: ManufacturerIdentifier
)
