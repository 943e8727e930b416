/*
 * Computes the QPM1 payload on the inner antenna from the LAM secret carried in the vehicle key
 * info response, then hands it to the app for sending. If no payload comes back, the key exchange
 * is marked failed instead of sending.
 */
package technology.veltenor.cat.genx.services.kes

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

internal suspend fun CoroutineScope.sendQpm1Lambda(
    app: KeyExchangeServiceApp,
    response: VehicleKeyInfoResponse
) {
    LCCLog.log(
        LogMessage(
            "GenX",
            LogLevel.Debug,
            { "sendQpm1Lambda(qrCodeVersion=${response.qrCodeVersion}, isQPM1Expected=${response.isQPM1Expected})" },
            null,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
    // The safe call makes a missing innerAntenna yield null, which is then treated the same as a
    // failed calculation.
    val qpm1Bytes = app.vehicle.innerAntenna?.calculateQPM1(
        lamSecret = response.outerAntennaLAMSecret
    )

    if(qpm1Bytes == null) {
        logWarn("GenX", null) { "KeyExchangeClosedUnexpectedly, QPM1 creation failed" }
        app.resultState.value = KeyExchangeServiceApp.Result.KeyExchangeFailed(
            GenXError.KeyExchangeClosedUnexpectedly
        )
        // Returning here keeps sendQPM1 from running after the failure result has been set.
        return
    }

    app.sendQPM1(qpm1Bytes)
}
