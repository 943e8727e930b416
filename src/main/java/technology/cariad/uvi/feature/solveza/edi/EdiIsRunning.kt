package technology.cariad.uvi.feature.solveza.edi

import kotlinx.coroutines.flow.StateFlow
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.local.edi.EdiChannel
import technology.cariad.uvi.feature.solveza.channelinterface.IsRunningBridgeFunction

/**
 * Used as the single shared isRunning() function of EdiSolvezaChannelBridge, so it must hold
 * no per-call state.
 */
@InternalUviApi
class EdiIsRunning(
    channel: EdiChannel
) : IsRunningBridgeFunction {

    override suspend fun invoke(): Result<StateFlow<Boolean>> = Result.failure(RuntimeException("not implemented"))
    override suspend fun refresh(): Result<Unit> {
        return Result.failure(RuntimeException("not implemented"))
    }
}
