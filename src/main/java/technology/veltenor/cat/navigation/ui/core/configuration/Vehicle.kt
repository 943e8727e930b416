/*
 * Describes one vehicle as a Serializable value: its identity, selection state, position, engine
 * type and a capability map that the extension helpers in VehicleKt query.
 */
package technology.veltenor.cat.navigation.ui.core.configuration

import java.io.Serializable
import java.time.LocalDateTime
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.navigation.domain.routing.MODGeneration
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.utility.measurement.DistanceMeasurement

data class Vehicle(
    val identifier: VehicleIdentifier,
    val name: String,
    val isSelected: Boolean,
    val position: RoutePoint.Address? = null,
    val modGeneration: MODGeneration = MODGeneration.DEFAULT,
    val capabilities: Map<Capability.Identifier, Capability<*>> = emptyMap(),
    val engineType: EngineType,
    val remainingRange: DistanceMeasurement? = null,
    val parkingTime: LocalDateTime? = null,
    val isPrimaryUserFullyEnrolled: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Explicit version id for Java serialization of this class.
         */
        private const val serialVersionUID = 1L
    }
}
