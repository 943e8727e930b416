/*
 * Solveza running status, chosen among channel bridges. availability tracks whether any bridge's
 * channel is discovered, invoke delegates to one available bridge, and refresh fans out to all
 * bridges.
 */
package technology.cariad.uvi.feature.solveza.function

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.feature.Function
import technology.cariad.uvi.feature.Status
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge

class IsRunning(
    private val bridges: Set<SolvezaChannelBridge<*>>,
    private val channelDiscovery: ChannelDiscovery,
    scope: CoroutineScope,
) : Status {

    /**
     * Shared eagerly, so it reads false until the first set of keys arrives. For example, keys
     * {EdiChannel.Key} with an EDI bridge give true.
     */
    override val availability: StateFlow<Boolean> =
        channelDiscovery.availableChannelKeys.map { availableChannels ->
            bridges.any { bridge ->
                availableChannels.contains(bridge.channelKey)
            }
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    object Key: Function.Key<IsRunning>

    override val key: Function.Key<*>
        get() = Key

    suspend operator fun invoke(): Result<StateFlow<Boolean>> {

        // The Set's iteration order decides which bridge is used. If no bridge's channel is
        // available, this throws NoSuchElementException.
        val bridge = bridges.first {
            channelDiscovery.availableChannelKeys.first().contains(it.channelKey)
        }

        return bridge.isRunning().invoke()
    }

    override suspend fun refresh(): Result<Unit> {

        // map is eager, so every bridge is refreshed even after one succeeds. One success out of
        // two gives success, and an empty set gives failure.
        bridges.map { bridge ->
            bridge.isRunning().refresh()
        }.let { refreshResults ->
            if (refreshResults.any { it.isSuccess }) {
                return Result.success(Unit)
            } else {
                return Result.failure(RuntimeException("Failed to refresh isRunning status"))
            }
        }
    }
}
