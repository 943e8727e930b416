/*
 * Returns the result of calling getChargingCards, with no arguments, on the given bridge.
 */
package app.zendavo.bridge

import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge

internal suspend inline fun getChargingCards(bridge: ZendaVoBffBridge) =
    bridge.getChargingCards()
