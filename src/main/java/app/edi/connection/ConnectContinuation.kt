/*
 * Forwards a connect request to the connector and returns its Result<Unit> directly, skipping
 * ConnectGuardedTask's checks.
 */
package app.edi.connection

import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Calls the connector's connect function.
 */
class ConnectContinuation(
    private val connector: EDIConnector,
) {
    suspend operator fun invoke(): Result<Unit> = connector.connect()
}
