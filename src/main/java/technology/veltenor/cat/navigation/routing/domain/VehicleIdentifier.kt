/*
 * Identifies a vehicle by VIN or by vehicle key; each variant fixes the type string it passes to
 * the sealed base and carries its own value.
 */
package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleIdentifier(@SerialName("identifier_type") val type: String) : java.io.Serializable {
    abstract val value: String

    @Serializable
    data class VIN(override val value: String) : VehicleIdentifier("VIN")

    @Serializable
    data class VehicleKey(override val value: String) : VehicleIdentifier("vehicleKey")
}
