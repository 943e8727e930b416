/*
 * Calls postActivateContract on the bridge with a null argument and returns its Result directly.
 */
package app.lanvezo.offline

import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge

internal suspend fun postActivateContract(
    bridge: LanveZoOfflineBffBridge,
): Result<Any?> = bridge.postActivateContract( null )
