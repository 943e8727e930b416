package technology.veltenor.cat.genx

import kotlin.Result
import kotlin.UShort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import technology.veltenor.cat.beaconscanner.BeaconProximity
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

/**
 * An interface to get various information about the vehicle's GenX antenna.
 */
interface VehicleAntenna {
    /**
     * As a data class, two identifiers are equal only when both vin and antenna match, so the same
     * VIN with a different Antenna is a distinct identifier.
     */
    @Serializable
    data class Identifier(
        val vin: String,
        val antenna: Antenna,
    )

    /**
     * A class representing information about the vehicle's antenna.
     *
     * @property identifier The [Identifier] made of the vehicle's VIN and its [Antenna].
     * @property localKeyPair The local key pair.
     * @property remoteCredentials The credentials of the vehicle.
     * @property beaconMajor The major identifier of the Beacon that the vehicle's antenna broadcasts, encoded as a 16-bit unsigned integer.
     * @property beaconMinor The minor identifier of the Beacon that the vehicle's antenna broadcasts, encoded as a 16-bit unsigned integer.
     */
    @Serializable
    data class Information(
        val identifier: Identifier,
        val localKeyPair: EdDSASigning.KeyPair,
        val remoteCredentials: RemoteCredentials,
        val beaconMajor: UShort,
        val beaconMinor: UShort,
    ) {
        /**
         * Convenience constructor that builds the nested Identifier from a VIN and an Antenna. The
         * generated serializer uses the primary constructor, so the serialized form always keeps
         * identifier as a nested object.
         */
        constructor(
            vin: String,
            antenna: Antenna,
            localKeyPair: EdDSASigning.KeyPair,
            remoteCredentials: RemoteCredentials,
            beaconMajor: UShort,
            beaconMinor: UShort,
        ) : this(
            identifier = Identifier(
                vin = vin,
                antenna = antenna,
            ),
            localKeyPair = localKeyPair,
            remoteCredentials = remoteCredentials,
            beaconMajor = beaconMajor,
            beaconMinor = beaconMinor,
        )
    }

    /**
     * A [VehicleAntenna] that connects to a vehicle via Bluetooth.
     *
     * @see [Inner]
     */
    interface Outer : VehicleAntenna {
        /**
         * A StateFlow always holds a current value, so a new collector gets the present Bluetooth
         * state at once, then later changes.
         */
        val isBluetoothEnabled: StateFlow<Boolean>

        /**
         * Try to setup a Bluetooth connection with the vehicle.
         *
         * @return A [VehicleAntennaTransport] instance used to interact with the vehicle.
         */
        suspend fun bleTransport(): Result<VehicleAntennaTransport>
    }

    /**
     * A [VehicleAntenna] that connects to a vehicle via Bluetooth or Wi-Fi.
     *
     * @see [Outer]
     */
    interface Inner : VehicleAntenna {
        /**
         * Same Bluetooth state contract as Outer; both are declared separately because Inner does
         * not extend Outer.
         */
        val isBluetoothEnabled: StateFlow<Boolean>

        /**
         * Wi-Fi state is tracked apart from Bluetooth, since this antenna may use either transport
         * and one can be off while the other is on.
         */
        val isWifiEnabled: StateFlow<Boolean>

        /**
         * Try to setup a Bluetooth connection with the vehicle.
         *
         * @return A [VehicleAntennaTransport] instance used to interact with the vehicle.
         */
        suspend fun bleTransport(): Result<VehicleAntennaTransport>

        /**
         * Try to setup a Wi-Fi connection with the vehicle.
         *
         * @return A [VehicleAntennaTransport] instance used to interact with the vehicle.
         */
        suspend fun wifiTransport(): Result<VehicleAntennaTransport>
    }

    /**
     * A [Flow] of errors encountered on a transport, paired with the [TransportType] they occurred on.
     */
    val encounteredError: Flow<Pair<TransportType, GenXError>>

    /**
     * A [Flow] used to notify about any important change regarding the vehicle's antenna.
     */
    val informationUpdated: Flow<Information>

    /**
     * The current [Information] about the vehicle.
     */
    val information: Information

    /**
     * The current state of the vehicle's antenna availability.
     */
    val reachability: StateFlow<Reachability>

    /**
     * The current set of beacons found nearby.
     */
    val foundBeacons: StateFlow<Set<BeaconProximity>>

    /**
     * A [Flow] used to notify about software stack incompatibilities.
     */
    val softwareStackIncompatibility: Flow<SoftwareStackIncompatibility>

    /**
     * Get the version of the vehicle's LAM.
     *
     * @return An [Int] representing the version of the vehicle's LAM.
     */
    suspend fun getLamVersion(): Result<Int>
}

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found pairing beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundPairingBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Entries with Unknown proximity are skipped, so a beacon seen only as Unknown yields
            // null, the same as not found. If several entries share the UUID, the first in list
            // order wins.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.pairingBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found standard beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundStandardBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Same rule as the pairing beacon: Unknown entries count as not found.
            // foundStandardOrLegacyBeacon falls back to the legacy beacon only when this yields
            // null.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.standardBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found legacy beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundLegacyBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Unknown entries are skipped here too, so an Unknown legacy beacon never stands in
            // for a missing standard one.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.legacyBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found alert beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundAlertBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Unknown entries are skipped, and an empty list emits null.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.alertBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the found standard beacon, or the found legacy beacon if no standard beacon was found.
 */
public val VehicleAntenna.foundStandardOrLegacyBeacon: Flow<BeaconProximity?>
    get() = combine(
        foundLegacyBeacon,
        foundStandardBeacon,
    ) { legacy, standard ->
        standard ?: legacy
    }

/**
 * Helper function to get the vin of the vehicle antenna directly.
 */
public val VehicleAntenna.vin: String
    get() = information.identifier.vin

/**
 * Helper function to get the identifier of the vehicle antenna directly.
 */
public val VehicleAntenna.identifier: VehicleAntenna.Identifier
    get() = information.identifier

/**
 * Helper function to get the antenna object.
 */
public val VehicleAntenna.antenna: Antenna
    get() = information.identifier.antenna
