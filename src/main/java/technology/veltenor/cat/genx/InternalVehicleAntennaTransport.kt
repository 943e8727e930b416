/*
 * Internal contract for one transport of a vehicle antenna, covering outgoing messages and the
 * callbacks the core layer raises for that transport. There are two send paths: sendNonDispatched
 * must already run under GenX dispatch and returns a nullable error, while sendDispatched suspends
 * and wraps the outcome in a Result. The callbacks for transport state, reachability and errors
 * declare IOException and InterruptedException, so Java callers must handle them.
 */
package technology.veltenor.cat.genx

import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.genx.protocol.Message

internal interface InternalVehicleAntennaTransport : VehicleAntennaTransport, Referencing {
    @RequiresGenXDispatch
    fun sendNonDispatched(message: Message): GenXError?
    suspend fun sendDispatched(message: Message): Result<Unit>

    fun disconnect(connection: VehicleAntennaTransport.Connection)

    @Throws(IOException::class, InterruptedException::class)
    fun onTransportStateChanged(cgxTransportState: Byte)

    fun onSendWindowStateChanged(isFull: Boolean)

    /**
     * The address and priority arrive as raw core values, not as typed objects.
     */
    fun onMessageReceived(
        rawAddress: Long,
        rawPriority: Byte,
        requiresQueuing: Boolean,
        data: ByteArray
    )

    fun onDurationsReported(sendDurationsMillis: LongArray)

    @Throws(IOException::class, InterruptedException::class)
    fun onReachabilityChanged(cgxReachable: Byte)

    fun onAdvertisementInfoReceived(
        cgxCar2PhoneMode: Byte,
        reservedBytes: ByteArray,
        nonce: ByteArray
    )

    @Throws(IOException::class, InterruptedException::class)
    fun onErrorEncountered(error: GenXError)

    fun setClientManagerState(enabled: Boolean)

    fun onServiceDiscoveryUpdated()

    val advertisementNonce: StateFlow<ByteArray?>
}
