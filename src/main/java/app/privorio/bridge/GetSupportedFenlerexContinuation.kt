package app.privorio.bridge

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

/**
 * Suspend bridge for [FenlerexBffBridge.getSupportedFenlerex].
 */
internal class GetSupportedFenlerexContinuation internal constructor(
    private val bridge: FenlerexBffBridge
) {
    /**
     * No parameters; whatever getSupportedFenlerex returns or throws reaches the caller
     * unchanged.
     */
    suspend operator fun invoke() = bridge.getSupportedFenlerex()
}
