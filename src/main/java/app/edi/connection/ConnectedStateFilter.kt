package app.edi.connection

import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector

/**
 * Accepts every state except intermediate disconnecting events.
 */
class ConnectedStateFilter {
    /**
     * False only for Disconnecting; every other state passes.
     */
    suspend operator fun invoke(state: Connector.ConnectionState): Boolean {
        return state !is Connector.ConnectionState.Disconnecting
    }
}
