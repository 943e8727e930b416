package technology.cariad.uvi.channel

import kotlin.SubclassOptInRequired
import kotlinx.coroutines.flow.StateFlow
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

/**
 * Provides to feature initializers a mean to determine the available [Channel]s in this vehicle.
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
interface ChannelDiscovery {

    /**
     * Determines which channels were enabled, guessed and determined available
     * when this vehicle instance was built.
     */
    val availableChannelKeys: StateFlow<Set<Channel.Key<*>>>

    /**
     * Returns the channel whose [Channel.Key] is represented by [type].
     */
    fun <C : Channel> channel(type: Channel.Key<C>): C
}
