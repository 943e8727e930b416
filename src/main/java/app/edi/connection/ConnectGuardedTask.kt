/*
 * Runs one guarded connect attempt for an EDI connector while holding the connector's state mutex.
 * It returns quietly when already connected, throws IllegalStateException when the connector is
 * unavailable or the vehicle is unreachable, and waits up to one second for a running disconnect
 * to settle. Only then does it mark the state Connecting and call the app's connect, rolling the
 * state back to Disconnected with the error if that call reports one. peerConnector serves only as
 * the class recorded in the log messages.
 */
package app.edi.connection

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

/**
 * Enforces the connection guard rules before delegating the actual connect call.
 */
class ConnectGuardedTask(
    private val connector: EDIConnector,
    private val peerConnector: EDIConnector,
) {
    suspend operator fun invoke() {
        // Holding stateMutex across every check and the connect call keeps two invocations on the
        // same connector from interleaving.
        connector.stateMutex.withLock {
            val currentState = connector.connectionState.value
            // This check comes first, so a connected connector returns without error even when it
            // is unavailable or unreachable; for example, Connected with isAvailable false logs at
            // Verbose and exits.
            if (currentState == Connector.ConnectionState.Connected) {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Verbose,
                        { "Cannot connect: Connection is already established" },
                        null,
                        peerConnector.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    )
                )
                return
            }

            // Availability is checked before reachability, so when both are false the caller sees
            // "Connection is not available".
            if (!connector.isAvailable.value) {
                val error = "Connection is not available"
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        { "Cannot connect: Connection is not available" },
                        null,
                        peerConnector.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    )
                )
                throw IllegalStateException(error)
            }

            if (!connector.isReachable.value) {
                val error = "Vehicle is not reachable"
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        { "Cannot connect: Vehicle is not reachable" },
                        null,
                        peerConnector.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    )
                )
                throw IllegalStateException(error)
            }

            // A Disconnecting state is waited out rather than rejected; the lock stays held while
            // AwaitFirstConnectionState suspends for the first state that is not Disconnecting.
            if (connector.connectionState.value is Connector.ConnectionState.Disconnecting) {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Verbose,
                        { "User requested connection while disconnection is in progress" },
                        null,
                        peerConnector.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    )
                )
                // The awaited state is non-null, so null means only a timeout; for example, a
                // disconnect still running after 1 second takes the run branch and throws.
                withTimeoutOrNull(1.seconds) {
                    AwaitFirstConnectionState(connector).invoke()
                } ?: run {
                    val error = "Timed out while waiting for disconnect to finish"
                    LCCLog.log(
                        LogMessage(
                            "UnifiedVehicleInterface-EDI",
                            LogLevel.Error,
                            { "Cannot connect: Timed out while waiting for disconnect to finish" },
                            null,
                            peerConnector.correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name,
                        )
                    )
                    throw IllegalStateException(error)
                }
            }

            // Connecting is set before the app call, and this method never sets Connected itself;
            // in the code here only EdiConnectionStateUpdater(true) does.
            connector.transitionConnectionStateTo(Connector.ConnectionState.Connecting)
            // The app reports a failed connect as a non-null error
            val connectError = connector.app.connect()
            if (connectError != null) {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        { "Error connecting" },
                        connectError,
                        peerConnector.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    )
                )
                // On failure the state moves from Connecting to Disconnected carrying
                // connectError, and the thrown message is connectError's toString.
                connector.transitionConnectionStateTo(
                    Connector.ConnectionState.Disconnected(connectError)
                )
                throw IllegalStateException(connectError.toString())
            }
        }
    }
}
