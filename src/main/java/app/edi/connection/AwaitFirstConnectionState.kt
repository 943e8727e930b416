package app.edi.connection

import kotlinx.coroutines.flow.first
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Waits until the connector emits a state that is not disconnecting.
 */
internal class AwaitFirstConnectionState(
    private val connector: EDIConnector,
) {
    /**
     * Suspends until a non-Disconnecting state appears; ConnectGuardedTask bounds this with a
     * one-second timeout.
     */
    suspend operator fun invoke(): Connector.ConnectionState {
        return connector.connectionState
            .first { ConnectedStateFilter().invoke(it) }
    }
}
