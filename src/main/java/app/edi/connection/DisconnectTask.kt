package app.edi.connection

import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Marks the connector as disconnecting and disconnects its app.
 */
class DisconnectTask(
    private val connector: EDIConnector,
) {
    suspend operator fun invoke() {
        // Setting Disconnecting first makes a concurrent ConnectGuardedTask wait for the
        // disconnect instead of connecting alongside it.
        connector.transitionConnectionStateTo(Connector.ConnectionState.Disconnecting)
        connector.app.disconnect()
    }
}
