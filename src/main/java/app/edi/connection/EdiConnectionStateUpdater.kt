/*
 * Turns a boolean connection report into a connector state transition, logging the flag at Verbose
 * before the transition is applied.
 */
package app.edi.connection

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Maps a connected flag to the connector's connection state.
 */
class EdiConnectionStateUpdater(
    private val connector: EDIConnector,
) {
    suspend operator fun invoke(isConnected: Boolean) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Setting connectionState to $isConnected" },
                null,
                connector.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        )
        // true maps to Connected; false maps to Disconnected() without an error, unlike
        // ConnectGuardedTask's failure path, which passes the connect error into Disconnected so
        // observers can tell a reported drop from a failed attempt.
        if (isConnected) {
            connector.transitionConnectionStateTo(Connector.ConnectionState.Connected)
        } else {
            connector.transitionConnectionStateTo(Connector.ConnectionState.Disconnected())
        }
    }
}
