/*
 * Records whether a vehicle antenna transport can reach the external device interface. It logs a
 * verbose line, then mirrors the flag into `connectableState`.
 */
package app.externaldevice

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

class TransportStateLogger(
    private val app: ExternalDeviceInterfaceApp,
    private val transport: VehicleAntennaTransport,
) {
    suspend operator fun invoke(it: Boolean) {
        LCCLog.log(LogMessage(
            "ExternalDeviceInterface",
            LogLevel.Verbose,
            { "$transport is connected ${if (it) "" else "not "}to EDI" },
            null,
            app.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        ))
        // This runs after the log call, so the trace line comes before any observer of
        // `connectableState` sees the new value.
        app.connectableState.value = it
    }
}
