package technology.cariad.uvi.feature.solveza.edi

import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.local.edi.EdiChannel
import technology.cariad.uvi.feature.solveza.channelinterface.StartSolvezaBridgeFunction

/**
 * Created once per EdiSolvezaChannelBridge and exposed as its startSolveza; the
 * temperature is in degrees Celsius.
 */
@InternalUviApi
class EdiStartSolveza(
    channel: EdiChannel
) : StartSolvezaBridgeFunction {

    override suspend fun invoke(
        temperatureInCelsius: Double
    ): Result<Unit> = Result.failure(RuntimeException("not implemented"))
}
