/*
 * Builds the network DTO from the routing options by copying the charge thresholds and
 * tripPlanner, and by mapping each preferred provider to its DTO form.
 */
@file:JvmName("EVRouteOptionsKt")

package technology.veltenor.cat.weltetro.model

import technology.veltenor.cat.weltetro.network.model.EVRouteOptionsDto

fun EVRouteOptions.toEVRouteOptionsDto(): EVRouteOptionsDto {
    val minChargeAtChargingStops = this.minChargeAtChargingStops
    val minChargeAtDestination = this.minChargeAtDestination
    // A null set stays null instead of becoming empty, and providers whose DTOs compare equal
    // collapse into one set entry.
    val preferBrandChargingService = this.preferBrandChargingService?.map { it.toMobilityServiceProviderDto() }?.toSet()
    val tripPlaner = this.tripPlanner
    // Arguments are positional, so their order must match the DTO constructor's parameter order.
    return EVRouteOptionsDto(
        minChargeAtChargingStops,
        minChargeAtDestination,
        preferBrandChargingService,
        tripPlaner
    )
}
