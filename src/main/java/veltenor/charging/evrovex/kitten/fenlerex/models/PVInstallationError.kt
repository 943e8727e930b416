/*
 * Carries one error message; the serial name pvInstallationError identifies this type in
 * polymorphic kotlinx JSON.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "pvInstallationError")
data class PVInstallationError(
    val message: String
)
