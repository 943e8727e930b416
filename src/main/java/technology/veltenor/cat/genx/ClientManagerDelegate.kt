/*
 * Declares the callbacks a client manager reports: a client becoming unreachable, a discovered
 * client with its advertisement bytes, errors, and state changes per transport type. Discovery
 * returns a Boolean for expected reachability.
 */
package technology.veltenor.cat.genx

import java.io.Closeable

interface ClientManagerDelegate : Closeable {
	@RequiresGenXDispatch
	fun clientDidBecameUnreachable(client: Client)

	@RequiresGenXDispatch
	fun clientManagerDidDiscoverClient(client: Client, advertisement: ByteArray): Boolean

	@RequiresGenXDispatch
	fun clientManagerDidEncounteredError(error: GenXError, transportType: TransportType)

	@RequiresGenXDispatch
	fun clientManagerDidUpdatedState(isEnabled: Boolean, transportType: TransportType)
}
