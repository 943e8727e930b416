/*
 * Gives the query's toll transponder only for the JPN and KOR markets. Every other market gets
 * null, whatever the query holds.
 */
package technology.veltenor.cat.navigation.routing.utils

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.routing.domain.ElectricTollCollectionTransponder
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

fun RoutingQuery.electricTollCollectionTransponderFor(market: Market): ElectricTollCollectionTransponder? {
    return when (market) {
        Market.JPN, Market.KOR -> electricTollCollectionTransponder
        else -> null
    }
}
