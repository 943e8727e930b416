package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Extension function to convert from an object of [LocationTokensDto] to the model class [Destination.LocationTokens].
 */
fun LocationTokensDto.toLocationTokens(): Destination.LocationTokens {
    // Null lists stay null rather than becoming empty, so a missing key remains distinguishable.
    val accessPointsModel = accessPoints?.map { it.toLocation() }
    val geoLocationsModel = geoLocations?.map { it.toLocation() }
    val impreciseModel = imprecise?.map { it.toLocation() }

    // Arguments are positional and must keep the constructor's order.
    return Destination.LocationTokens(
        accessPointsModel,
        geoLocationsModel,
        impreciseModel
    )
}
