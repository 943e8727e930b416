package technology.cariad.uvi.feature.solveza.channelinterface

import kotlin.SubclassOptInRequired
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.channel.ChannelBridge

/**
 * Channel-implemented functions for solveza.
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface SolvezaChannelBridge<C : Channel> : ChannelBridge<C> {

    /**
     * The channel-implemented solveza start function.
     */
    public val startSolveza: StartSolvezaBridgeFunction

    /**
     * The channel-implemented solveza stop function.
     */
    public val stopSolveza: StopSolvezaBridgeFunction

    /**
     * The channel-implemented solveza is-running function.
     */
    public fun isRunning(): IsRunningBridgeFunction
}
