/*
 * Calls the bridge's getOverview_Old with a null argument and returns its Result unchanged.
 */
package app.lanvezo.offline

import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge

internal suspend fun getOverviewOld(
    bridge: LanveZoOfflineBffBridge,
): Result<Any?> = bridge.getOverview_Old( null )
