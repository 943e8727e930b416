/*
 * Describes a vehicle by its VIN and by at most one inner and one outer antenna. It exposes state
 * flows for whether Bluetooth and Wi-Fi are enabled, and a flow of antenna added, removed and
 * updated events. Information is a serializable snapshot that pairs the VIN with optional details
 * for each antenna.
 */
package technology.veltenor.cat.genx

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

interface Vehicle {

    /**
     * The kotlinx.serialization plugin requires VehicleAntenna.Information to be serializable for
     * this class to compile.
     */
    @Serializable
    data class Information(
        val vin: String,
        val innerAntennaInformation: VehicleAntenna.Information?,
        val outerAntennaInformation: VehicleAntenna.Information?,
    )

    /**
     * Events describing changes of the vehicle's antennas.
     */
    sealed class AntennaEvent {
        class AntennaAdded(
            val antenna: Antenna,
            val information: VehicleAntenna.Information,
        ) : AntennaEvent()

        class AntennaRemoved(
            val antenna: Antenna,
        ) : AntennaEvent()

        class AntennaUpdated(
            val antenna: Antenna,
            val information: VehicleAntenna.Information,
        ) : AntennaEvent()
    }

    val innerAntenna: VehicleAntenna.Inner?
    val outerAntenna: VehicleAntenna.Outer?
    val isBluetoothEnabled: StateFlow<Boolean>
    val isWifiEnabled: StateFlow<Boolean>
    val antennasChanged: Flow<AntennaEvent>
    val vin: String

}
