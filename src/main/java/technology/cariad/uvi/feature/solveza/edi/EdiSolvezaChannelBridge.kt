/*
 * Adapts the EDI channel to the Solveza bridge interface. It looks up the EDI channel once, when
 * the bridge is constructed. It then passes that same channel to a single start, stop and
 * isRunning function object, so all callers share these instances.
 */
package technology.cariad.uvi.feature.solveza.edi

import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.channel.local.edi.EdiChannel
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge
import technology.cariad.uvi.feature.solveza.channelinterface.IsRunningBridgeFunction
import technology.cariad.uvi.feature.solveza.channelinterface.StartSolvezaBridgeFunction
import technology.cariad.uvi.feature.solveza.channelinterface.StopSolvezaBridgeFunction

@InternalUviApi
class EdiSolvezaChannelBridge(
    channelDiscovery: ChannelDiscovery
) : SolvezaChannelBridge<EdiChannel> {

    /**
     * channelKey is a getter with no backing field, so reading it here during construction already
     * gives EdiChannel.Key.
     */
    private val ediChannel = channelDiscovery.channel(channelKey)

    override val startSolveza: StartSolvezaBridgeFunction = EdiStartSolveza(ediChannel)

    override val stopSolveza: StopSolvezaBridgeFunction = EdiStopSolveza(ediChannel)

    // Created once and shared by every isRunning() call
    private val isRunningFunction: IsRunningBridgeFunction = EdiIsRunning(ediChannel)
    override fun isRunning(): IsRunningBridgeFunction = isRunningFunction

    override val channelKey: Channel.Key<EdiChannel>
        get() = EdiChannel.Key
}
