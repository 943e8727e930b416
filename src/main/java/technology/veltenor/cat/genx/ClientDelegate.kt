/*
 * Declares the callbacks a client reports: connection, disconnection, channel discovery results,
 * received frames, and whether it should be removed once advertising stops. Each callback requires
 * GenX dispatch.
 */
package technology.veltenor.cat.genx

import java.io.Closeable

interface ClientDelegate : Closeable {
	@RequiresGenXDispatch
	fun onClientConnected()

	@RequiresGenXDispatch
	fun onClientDisconnected()

	@RequiresGenXDispatch
	fun onClientDiscoveredChannel(channel: Channel, success: Boolean, message: String)

	@RequiresGenXDispatch
	fun onClientReceivedTypedFrame(typedFrame: TypedFrame)

	@RequiresGenXDispatch
	fun shouldClientBeRemovedAfterAdvertisementStopped(): Boolean
}
