/*
 * Returns the result of calling addZendaVo with null on the given bridge.
 */
package app.zendavo.bridge

import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge

internal suspend inline fun addZendaVo(bridge: ZendaVoBffBridge) =
    bridge.addZendaVo(null)
