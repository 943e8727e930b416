/*
 * Builds a ChannelDiscovery over a fixed list of channels by indexing them by key and reporting
 * which keys are available. Every channel's availability flow is merged into one StateFlow that
 * starts eagerly in the given scope and begins as an empty set. Channel lookups read the same map.
 */
package technology.veltenor.uvi.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.channel.ChannelDiscovery

fun ChannelDiscovery(
    vin: String,
    channels: List<Channel>,
    coroutineScope: CoroutineScope = CoroutineScope(context = Dispatchers.Default)
): ChannelDiscovery {

    // If two channels share a key, the later one replaces the earlier, and that key keeps its
    // first position.
    val channelMap = linkedMapOf<Channel.Key<*>, Channel>().also { channelMap ->
        channels.forEach { channel ->
            channelMap[channel.key] = channel
        }
    }

    return object : ChannelDiscovery {

        // Keys of all channels whose availability is currently true.
        override val availableChannelKeys: StateFlow<Set<Channel.Key<*>>> =
            combine(
                channelMap.map {
                    // Tags each availability value with its key so the combine step can keep only
                    // the true ones; for example, A=true and B=false give {A}.
                    it.value.availability.map { isAvailable -> it.key to isAvailable }
                }
            ) { values ->
                values.filter { it.second }.map { it.first }.toSet()
            }
                .stateIn(
                    scope = coroutineScope,
                    started = SharingStarted.Eagerly,
                    initialValue = emptySet()
                )

        override fun <C : Channel> channel(key: Channel.Key<C>): C {
            // The cast relies on the key's type parameter matching the type of the channel stored
            // under it.
            @Suppress("UNCHECKED_CAST") return channelMap[key] as C
        }
    }
}
