/*
 * Handles the stop request for the EDI bridge, which creates one instance and exposes it as
 * stopSolveza.
 */
package technology.cariad.uvi.feature.solveza.edi

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.local.edi.EdiChannel
import technology.cariad.uvi.feature.solveza.channelinterface.StopSolvezaBridgeFunction

@InternalUviApi
class EdiStopSolveza(
    channel: EdiChannel
) : StopSolvezaBridgeFunction {

    override suspend fun invoke(): Result<Unit> {
        // Each call writes a Debug entry tagged ClimaEdi before returning. The entry holds a
        // lazily built message and the name of the calling thread.
        LCCLog.log(
            LogMessage(
                "ClimaEdi",
                LogLevel.Debug,
                { "stop solveza" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        )
        return Result.failure(RuntimeException("not implemented"))
    }
}
