/*
 * Connects the app to its vehicle antenna transport while holding the app's mutex, so concurrent
 * callers run one after another. It returns null if the app is already connected or the connection
 * succeeds. It returns an error carrying the vehicle's vin if there is no transport, the transport
 * is not connectable, or connecting fails. On success the connection is stored on the app and
 * follow-up actions are launched in the receiving scope. On failure the stored connection is
 * cleared.
 */
package technology.veltenor.cat.externaldeviceinterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.vin
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

internal suspend fun CoroutineScope.connectCoroutine(app: ExternalDeviceInterfaceApp): ExternalDeviceInterface.Error? {
    // The lock covers the whole attempt, including the suspending connect call, and is released on
    // every return path.
    app.mutex.withLock {
        // Reading this inside the lock means no other run of this function can change the state
        // while it is checked.
        if (app.isConnected.value) {
            LCCLog.log(
                LogMessage(
                    "ExternalDeviceInterface",
                    LogLevel.Verbose,
                    { "Already connected" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            return null
        }

       // A missing transport is reported as not connectable, not as a connection error, and no
       // connect is attempted.
       val vehicleAntennaTransport = app.transport ?: run {
            logWarn("ExternalDeviceInterface", null) { "No transport available for $app" }

           val vin = app.vehicleAntenna.vin
           return ExternalDeviceInterface.Error.VehicleNotConnectable(vin)
        }

        if (!vehicleAntennaTransport.isConnectable.value) {
            logWarn("ExternalDeviceInterface", null) { "Vehicle is not connectable. Check VehicleAntenna vehicleId" }

            val vin = app.vehicleAntenna.vin
            return ExternalDeviceInterface.Error.VehicleNotConnectable(vin)
        }

        LCCLog.log(
            LogMessage(
                "ExternalDeviceInterface",
                LogLevel.Debug,
                { "Connecting to transport $vehicleAntennaTransport" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // Response addresses are converted by the app and gathered into a set, so any duplicates
        // after conversion are passed only once.
        vehicleAntennaTransport.connect(app.connectionDelegate, EDIMessage.responseAddresses.map(app::toAddress).toSet())
            .onSuccess { connection ->
                LCCLog.log(
                    LogMessage(
                        "ExternalDeviceInterface",
                        LogLevel.Info,
                        { "EDI connection established" },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                app.setConnection(connection)
                // This is launched as a child of the receiving scope, so the function returns
                // without waiting for these actions to finish.
                launch { connectionActions(app) }
            }
            .onFailure { error ->
                LCCLog.log(
                    LogMessage(
                        "ExternalDeviceInterface",
                        LogLevel.Error,
                        { "Connection error" },
                        error,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                // Clearing the connection leaves the app holding none after a failed attempt.
                app.setConnection(null)

                val vin = app.vehicleAntenna.vin
                // The failure lambda is inlined, so this returns from connectCoroutine itself and
                // the final null is reached only on success.
                return ExternalDeviceInterface.Error.ConnectionError(vin,error as GenXError)
            }

        return null
    }
}
