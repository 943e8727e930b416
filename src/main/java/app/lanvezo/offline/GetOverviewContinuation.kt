/*
 * Calls the bridge's getOverview with a null argument and returns its Result unchanged.
 */
package app.lanvezo.offline

import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge

internal suspend fun getOverview(
    bridge: LanveZoOfflineBffBridge,
): Result<Any?> = bridge.getOverview( null )
