/*
 * Declares a connectable, closeable client bound to one antenna and one transport type, which
 * reports events through an optional delegate. send returns a nullable GenXError.
 */
package technology.veltenor.cat.genx

import java.io.Closeable

interface Client : Closeable {
	val antenna: Antenna
	val genXDispatcher: GenXDispatcher
	val identifier: String
	val transportType: TransportType

	var delegate: ClientDelegate?

	fun connect()
	fun disconnect()
	fun discoverChannel(channel: Channel)
	fun maximumATTPayloadSize(): Int

	/**
	 * Removes the client from the client manager.
	 */
	fun remove()

	fun send(typedFrame: TypedFrame): GenXError?

	companion object {
		// Read from native code and converted with toInt on every access.
		val maximumMTUInBytes: Int
			get() = nativeMaximumMTUBytes().toInt()
	}
}
