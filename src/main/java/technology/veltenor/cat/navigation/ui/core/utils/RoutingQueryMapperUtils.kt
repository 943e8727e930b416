/*
 * Builds the preferred mobility service provider set that RoutingQueryMapper puts into the
 * battery-electric configuration. JvmName names the compiled class RoutingQueryMapperKt for Java
 * callers.
 */
@file:JvmName("RoutingQueryMapperKt")

package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.routing.domain.MobilityServiceProvider
import technology.veltenor.cat.navigation.ui.core.configuration.Brand

internal fun RouteOptions.toPreferredMobilityServiceProviders(
    market: Market,
    brand: Brand
): Set<MobilityServiceProvider> = if (usePreferredMSPs) {
    when (market) {
        Market.NAR -> setOf(MobilityServiceProvider.ELECTRIFY_AMERICA)
        else -> when (brand) {
            Brand.VW -> setOf(MobilityServiceProvider.WE_CHARGE)
            Brand.AUDI -> setOf(MobilityServiceProvider.AUDI_CHARGING_SERVICE)
            Brand.PORSCHE -> setOf(MobilityServiceProvider.PORSCHE_CHARGING_SERVICE)
            Brand.CUPRA -> setOf(MobilityServiceProvider.WE_CHARGE)
            Brand.SEAT -> setOf(MobilityServiceProvider.WE_CHARGE)
            Brand.VELTENOR -> setOf(MobilityServiceProvider.WE_CHARGE)
        }
    }
} else {
    setOf()
}
