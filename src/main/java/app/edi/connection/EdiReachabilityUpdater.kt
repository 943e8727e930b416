/*
 * Logs a reachability flag at Verbose, then hands it to the connector through setReachable.
 */
package app.edi.connection

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Updates the EDI connector's reachability and logs the new value.
 */
class EdiReachabilityUpdater(
    private val connector: EDIConnector,
) {
    suspend operator fun invoke(isReachable: Boolean) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Setting reachable to $isReachable" },
                null,
                connector.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        )
        // Both branches pass the flag through unchanged, so the connector receives exactly the
        // logged value; ConnectGuardedTask refuses to connect while connector.isReachable is
        // false.
        if (isReachable) {
            connector.setReachable(true)
        } else {
            connector.setReachable(false)
        }
    }
}
