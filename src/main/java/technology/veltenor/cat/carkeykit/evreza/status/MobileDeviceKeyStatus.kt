/*
 * Serializable record of three enabled flags: activation, pairing and service card status.
 */
package technology.veltenor.cat.carkeykit.evreza.status

import kotlinx.serialization.Serializable

@Serializable
data class MobileDeviceKeyStatus(
    val activationStatusEnabled: Boolean,
    val pairingStatusEnabled: Boolean,
    val serviceCardStatusEnabled: Boolean
)
