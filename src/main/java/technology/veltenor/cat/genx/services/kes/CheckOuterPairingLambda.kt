/*
 * Decides whether the key exchange still needs outer pairing. If the transport has the static-info
 * request address registered, the app is asked to send a Static Information request. Otherwise the
 * result becomes NoOuterPairingRequired and the connection is closed.
 */
package technology.veltenor.cat.genx.services.kes

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal suspend fun CoroutineScope.checkOuterPairingLambda(
    transport: VehicleAntennaTransport,
    app: KeyExchangeServiceApp,
    connection: VehicleAntennaTransport.Connection
) {
    val isAddressRegistered = transport.isAddressRegistered(KeyExchangeServiceApp.STATIC_INFO_REQUEST)

    // Comparing with true means false, and null if the call can return it, both take the
    // no-outer-pairing branch.
    if(isAddressRegistered == true) {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "$app requesting Static Information message" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        app.sendStaticInformationRequest()
    } else {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "$app passes Outer Pairing requirement" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The result is published before the connection is closed, because this branch ends the
        // exchange on this connection.
        app.resultState.value = KeyExchangeServiceApp.Result.NoOuterPairingRequired
        connection.close()
    }
}
