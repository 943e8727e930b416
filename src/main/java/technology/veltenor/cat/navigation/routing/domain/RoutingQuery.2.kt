package technology.veltenor.cat.navigation.routing.domain

import technology.veltenor.cat.navigation.domain.routing.SectionType

private val DEFAULT_SECTION_TYPES = setOf(SectionType.TRAVEL_MODE, SectionType.TRAFFIC)

// No transponder is configured by default.
private val DEFAULT_ELECTRIC_TOLL_COLLECTION_TRANSPONDER: Nothing? = null

fun RoutingQuery.toVehicleEngineType(): VehicleEngineType {
    // Any non-null BEV configuration makes the engine BEV; a null configuration falls back to ICE.
    return if (bevConfiguration == null) VehicleEngineType.ICE else VehicleEngineType.BEV
}
