/*
 * Forwards a refresh to the connector's onRefresh and returns that Result<Unit> to the caller.
 */
package app.edi.connection

import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Calls the connector's refresh function.
 */
class RefreshContinuation(
    private val connector: EDIConnector,
) {
    suspend operator fun invoke(): Result<Unit> = connector.onRefresh()
}
