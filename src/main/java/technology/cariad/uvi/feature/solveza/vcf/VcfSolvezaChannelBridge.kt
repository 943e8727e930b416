/*
 * Assembles the VCF implementations of the start, stop and running-state functions behind the
 * Solveza bridge interface. All of them share one channel looked up from discovery.
 */
package technology.cariad.uvi.feature.solveza.vcf

import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.channel.remote.vcf.VcfChannel
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge
import technology.cariad.uvi.feature.solveza.channelinterface.IsRunningBridgeFunction
import technology.cariad.uvi.feature.solveza.channelinterface.StartSolvezaBridgeFunction
import technology.cariad.uvi.feature.solveza.channelinterface.StopSolvezaBridgeFunction

@InternalUviApi
class VcfSolvezaChannelBridge(channelDiscovery: ChannelDiscovery) : SolvezaChannelBridge<VcfChannel> {

    override val channelKey: Channel.Key<VcfChannel>
        get() = VcfChannel.Key

    override val startSolveza: StartSolvezaBridgeFunction

    override val stopSolveza: StopSolvezaBridgeFunction

    private val isRunning: VcfIsRunning

    init {
        // The channel is resolved once, at construction, and handed to all three functions, so
        // they all work on the same channel instance.
        val channel = channelDiscovery.channel(VcfChannel.Key)
        this.startSolveza = VcfStartSolveza(channel)
        this.stopSolveza = VcfStopSolveza(channel)
        this.isRunning = VcfIsRunning(channel)
    }

    /**
     * Returns the same VcfIsRunning on every call, so all callers share its coroutine scope.
     */
    override fun isRunning(): IsRunningBridgeFunction = isRunning

}
