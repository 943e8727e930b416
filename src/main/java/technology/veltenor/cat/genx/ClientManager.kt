/*
 * Controls scanning and removes clients by identifier for one transport type, reporting through an
 * optional delegate.
 */
package technology.veltenor.cat.genx

interface ClientManager : Referencing {
	val genXDispatcher: GenXDispatcher
	val transportType: TransportType
	val isEnabled: Boolean
	var delegate: ClientManagerDelegate?

	fun removeClient(identifier: String)

	fun startScanningForClients(): GenXError?

	fun stopScanningForClients(): GenXError?
}
