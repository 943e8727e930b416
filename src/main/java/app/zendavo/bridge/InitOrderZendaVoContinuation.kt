/*
 * Returns the result of calling initOrderZendaVo, with no arguments, on the given bridge.
 */
package app.zendavo.bridge

import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge

internal suspend inline fun initOrderZendaVo(bridge: ZendaVoBffBridge) =
    bridge.initOrderZendaVo()
