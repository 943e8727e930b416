/*
 * Reacts to connector connection-state changes by logging each handled state at verbose level and
 * updating feature availability. Connected marks the features unavailable as not yet refreshed.
 * Disconnected cancels any refresh and marks them unavailable as disconnected. Every other state
 * is ignored.
 */
package app.vehicle.edi

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.EDIFeatures

class ConnectionStateCollector(val features: EDIFeatures) : FlowCollector<Connector.ConnectionState> {

    override suspend fun emit(value: Connector.ConnectionState) {
        when (value) {
            is Connector.ConnectionState.Connected -> {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Verbose,
                        {
                            "Received UnifiedVehicleInterface.ConnectionState.Connected: " +
                                    "Marking features as unavailable"
                        },
                        null,
                        features.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                // Connecting alone does not make the features usable; this collector never marks
                // them available, only unavailable with reason NotRefreshed.
                features.markUnavailable(Availability.Unavailable.UnavailabilityReason.NotRefreshed())
            }

            is Connector.ConnectionState.Disconnected -> {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Verbose,
                        { "Received UnifiedVehicleInterface.ConnectionState.Disconnected" },
                        null,
                        features.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                // The refresh is cancelled first, and only then is the Disconnected reason set on
                // the features.
                features.cancelRefresh()
                features.markUnavailable(Availability.Unavailable.UnavailabilityReason.Disconnected())
            }

            else -> Unit
        }
    }
}
