/*
 * Defines the contract for one vehicle antenna link: a transport exposes its connection status,
 * reachability, send window and errors as flows, answers service and address lookups, and opens
 * connections through connect. Each connection sends messages and reports received messages and
 * drops back through the Delegate it was opened with. Extension properties read antenna, VIN and
 * transport type from the identifier.
 */
package technology.veltenor.cat.genx

import java.io.Closeable
import java.io.IOException
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.GlobalServiceID
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.protocol.data.LinkParameters

interface VehicleAntennaTransport {
    /**
     * Serializable with kotlinx.serialization; beacon major and minor are unsigned 16-bit values,
     * 0 to 65535.
     */
    @Serializable
    data class AntennaInformation(
        val remoteCredentials: RemoteCredentials,
        val beaconMajor: UShort,
        val beaconMinor: UShort
    )

    data class Identifier(
        val vin: String,
        val antenna: Antenna,
        val antennaTransportType: TransportType
    )

    val bytesReserved: StateFlow<ByteArray?>
    val car2PhoneMode: StateFlow<Car2PhoneMode?>
    val identifier: Identifier
    val isConnectable: StateFlow<Boolean>
    val linkParameters: Flow<LinkParameters.ResponseValues>
    val reachability: StateFlow<Reachability>
    val sendDurations: Flow<Duration>
    val sendWindowState: Flow<SendWindowState>
    val serviceDiscoveryChanged: Flow<Unit>
    val transportErrors: Flow<GenXError>
    val transportState: StateFlow<TransportState>
    val isTransportEnabled: StateFlow<Boolean>

    /**
     * Returns a Result, so callers must check it for success or failure before using the
     * connection; addresses defaults to an empty set.
     */
    suspend fun connect(
        connectionDelegate: Connection.Delegate,
        addresses: Set<Address> = emptySet()
    ): Result<Connection>

    /**
     * These lookups return nullable values, so null is an outcome distinct from false or an empty
     * list.
     */
    suspend fun functionState(globalServiceId: GlobalServiceID): UByte?
    suspend fun isAddressRegistered(address: Address): Boolean?
    suspend fun addresses(globalServiceId: GlobalServiceID): List<Address?>?

    interface Connection : Closeable {
        val identifier: Identifier

        suspend fun send(message: Message): Result<Unit>

        interface Delegate {
            // The Throws annotation lets Java implementers throw these checked exceptions from the
            // drop callback.
            @Throws(IOException::class, InterruptedException::class)
            fun onConnectionDropped(connection: Connection, error: GenXError)

            fun onConnectionReceived(connection: Connection, message: Message)
        }
    }
}

val VehicleAntennaTransport.antenna: Antenna
    get() =
        identifier.antenna

val VehicleAntennaTransport.transportType: TransportType
    get() =
        identifier.antennaTransportType

val VehicleAntennaTransport.vin: String
    get() =
        identifier.vin

/**
 * Reads isConnectable's value at the moment of the call and does not track later changes.
 */
val VehicleAntennaTransport.isConnectAllowed: Boolean
    get() =
        isConnectable.value

/**
 * Maps a signed byte into 0..255: -1 becomes -1 + 256 = 255, while 127 stays 127.
 */
fun Byte.toUnsignedInt(): Int =
    if (this < 0) this + 256
    else toInt()

val VehicleAntennaTransport.Connection.antenna: Antenna
    get() =
        identifier.antenna

val VehicleAntennaTransport.Connection.vin: String
    get() =
        identifier.vin
