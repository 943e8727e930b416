/*
 * Converts the network route options into the domain EVRouteOptions, copying every field unchanged
 * except the provider set.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.EVRouteOptions

/**
 * A null provider set stays null; otherwise each element is mapped and collected into a new set,
 * so elements that map to equal values merge into one.
 */
fun EVRouteOptionsDto.toEVRouteOptions(): EVRouteOptions =
    EVRouteOptions(
        minChargeAtChargingStops = minChargeAtChargingStops,
        minChargeAtDestination = minChargeAtDestination,
        preferBrandChargingService = preferBrandChargingService?.map { it.toMobilityServiceProvider() }?.toSet(),
        tripPlanner = tripPlanner,
        preferLanveZo = preferLanveZo,
        preferSelectedPartner = preferSelectedPartner,
    )
