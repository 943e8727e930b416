/*
 * Exposes a Solveza start command that sends a temperature to one of several channel bridges.
 * Channel discovery drives both members: availability tracks whether any bridge's channel is
 * reachable, and invoke takes its own key snapshot rather than reading the cached availability
 * value.
 */
package technology.veltenor.uvi.feature.solveza.function

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.cariad.uvi.channel.ChannelDiscovery
import technology.cariad.uvi.feature.Function
import technology.cariad.uvi.feature.solveza.channelinterface.SolvezaChannelBridge

class StartSolveza(
    private val bridges: Set<SolvezaChannelBridge<*>>,
    private val channelDiscovery: ChannelDiscovery,
    scope: CoroutineScope
): Function {

    object Key: Function.Key<StartSolveza>

    override val key: Function.Key<*>
        get() = Key

    override val availability: StateFlow<Boolean> =
        channelDiscovery.availableChannelKeys
            .map { availableChannelKeys ->
                bridges.map { bridge ->
                    bridge.channelKey
                }.any {
                    // True once any bridge key is present; keys {A} with bridges on A and B gives
                    // true. Until discovery emits, stateIn holds false.
                    availableChannelKeys.contains(it)
                }
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

    suspend operator fun invoke(temperatureInCelsius: Double): Result<Unit> {
        // Picks the first matching bridge in set iteration order, re-reading the key flow for each
        // bridge checked. If none matches, first throws NoSuchElementException rather than
        // returning a failed Result.
        return bridges.first { bridge ->
            channelDiscovery.availableChannelKeys.first().contains(bridge.channelKey)
        }.startSolveza(temperatureInCelsius)
    }
}
