/*
 * Exposes a Solveza stop command routed to one of several channel bridges. It mirrors the start
 * command: availability follows discovered channel keys, and invoke resolves a bridge from a fresh
 * key snapshot at call time.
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

class StopSolveza(
    private val bridges: Set<SolvezaChannelBridge<*>>,
    private val channelDiscovery: ChannelDiscovery,
    scope: CoroutineScope
): Function {

    object Key: Function.Key<StopSolveza>

    override val key: Function.Key<*>
        get() = Key

    override val availability: StateFlow<Boolean> =
        channelDiscovery.availableChannelKeys
            .map { availableChannelKeys ->
                bridges.map { bridge ->
                    bridge.channelKey
                }.any {
                    // The key set {A, B} with a single bridge on C yields false. Eager sharing
                    // starts collecting at construction, and the value stays false until the first
                    // emission.
                    availableChannelKeys.contains(it)
                }
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = false
            )

    suspend operator fun invoke(): Result<Unit> {
        // Suspends until discovery has emitted and takes the first bridge whose key is present. If
        // no bridge matches, first throws NoSuchElementException, so stopSolveza is never reached.
        return bridges.first { bridge ->
            channelDiscovery.availableChannelKeys.first().contains(bridge.channelKey)
        }.stopSolveza()
    }
}
