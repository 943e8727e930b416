/*
 * Routes one transport callback value by a fixed index. Index 0 emits link parameter responses
 * into the transport's linkParameters. Index 1 dispatches beacon information through the GenX
 * dispatcher. Index 2 logs protocol versions as a warning.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleAntennaTransportImpl
import beacontasks.TransportBeaconDispatchFunction
import technology.veltenor.cat.genx.protocol.data.BeaconInformation
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.protocol.data.ProtocolVersion
import technology.veltenor.cat.lcclog.logWarn
import versionlogs.ProtocolVersionMessage

/**
 * Handles callbacks of the transport; [index] selects which callback is handled.
 */
class TransportEventHandler(
    private val transport: VehicleAntennaTransportImpl,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts value without checking it, so a value of another type throws
        // ClassCastException. The index must match the value type the callback delivers.
        when (index) {
            0 -> {
                val newLinkParameters = value as LinkParameters.ResponseValues
                transport.linkParameters.tryEmit(newLinkParameters)
            }

            1 -> {
                val beaconInformation = value as BeaconInformation
                transport.genXDispatcher.dispatch(TransportBeaconDispatchFunction(transport, beaconInformation, 27))
            }

            2 -> {
                val version = value as ProtocolVersion
                transport.logWarn("GenX", null, ProtocolVersionMessage(version, 6))
            }

            else -> {
                val newLinkParameters = value as LinkParameters.ResponseValues
                transport.linkParameters.tryEmit(newLinkParameters)
            }
        }
    }
}
