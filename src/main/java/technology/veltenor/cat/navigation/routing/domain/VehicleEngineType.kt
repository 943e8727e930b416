package technology.veltenor.cat.navigation.routing.domain

/**
 * The drive of the vehicle a route is planned for: battery electric, plug-in hybrid or
 * combustion engine.
 */
enum class VehicleEngineType {
    BEV,
    PHEV,
    ICE,
}
