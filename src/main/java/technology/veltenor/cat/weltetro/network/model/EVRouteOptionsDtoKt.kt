/*
 * Builds the EVRouteOptions model from the DTO, copying the scalar fields unchanged and converting
 * each preferred provider.
 */
package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.weltetro.model.EVRouteOptions

internal fun EVRouteOptionsDto.toEVRouteOptions(): EVRouteOptions {
    val minChargeAtChargingStops1 = this.minChargeAtChargingStops
    val minChargeAtDestination1 = this.minChargeAtDestination
    // A null set stays null rather than becoming empty; converted providers that compare equal
    // merge in toSet.
    val preferBrandChargingService1 = this.preferBrandChargingService?.map {
        it.toMobilityServiceProvider()
    }?.toSet()
    val tripPlanner1 = this.tripPlanner
    return EVRouteOptions(
        minChargeAtChargingStops = minChargeAtChargingStops1,
        minChargeAtDestination = minChargeAtDestination1,
        preferBrandChargingService = preferBrandChargingService1,
        tripPlanner = tripPlanner1
    )
}
