package technology.cariad.uvi.feature.solveza.edi

import technology.cariad.cat.lcclog.LCCLog
import technology.cariad.cat.lcclog.LogLevel
import technology.cariad.cat.lcclog.LogMessage
import technology.cariad.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.local.edi.EdiChannel
import technology.cariad.uvi.feature.solveza.channelinterface.StopSolvezaBridgeFunction

@InternalUviApi
class EdiStopSolveza(
    channel: EdiChannel
) : StopSolvezaBridgeFunction {

    override suspend fun invoke(): Result<Unit> {
        // Every stop request writes a debug entry tagged ClimaEdi, with the caller's thread name,
        // before the result is returned.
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
