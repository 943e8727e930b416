/*
 * Builds a log line for a received transport message only when invoked. The constructor stores the
 * message fields and the transport, and invoke turns the address and data into hex and appends the
 * transport's identifier.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleAntennaTransportImpl
import technology.veltenor.cat.genx.protocol.Priority
import technology.veltenor.cat.genx.protocol.toHexString

internal class MessageReceivedLog(
    private val address: Long,
    private val priority: Priority,
    private val requiresQueuing: Boolean,
    private val data: ByteArray,
    private val transport: VehicleAntennaTransportImpl
) : () -> Any {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any {
        // These locals shadow the properties, so the string template below prints the hex forms,
        // not the raw values.
        val address = address.toHexString()
        val data = data.toHexString()
        val transportIdentifier = transport.identifier
        return "onMessageReceived(): address = $address, priority = $priority, requiresQueuing = $requiresQueuing, " +
                "data = $data - $transportIdentifier"
    }
}
