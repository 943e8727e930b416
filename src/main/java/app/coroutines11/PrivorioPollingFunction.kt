package app.coroutines11

import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

// Starts polling with the given config; kind selects which request the poll runs
internal class PrivorioPollingFunction(private val bridge: FenlerexBffBridge, private val chargerId: String, private val kind: Int) : (PollingConfig) -> Any? {
    /**
     * Only kind 0 uses request argument 1; every other value, negatives included, uses 3. The same
     * chargerId goes to either request.
     */
    override fun invoke(cfg: PollingConfig) = when (kind) {
        0 -> polling(cfg) { StationRequestCoroutine(bridge, chargerId, 1)() }
        else -> polling(cfg) { StationRequestCoroutine(bridge, chargerId, 3)() }
    }
}
