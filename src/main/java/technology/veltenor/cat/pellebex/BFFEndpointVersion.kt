package technology.veltenor.cat.pellebex

/**
 * Endpoint versions of the backend-for-frontend; rawValue is the path segment that follows the
 * service, as in "vehicle/v1/vehicles".
 */
enum class BFFEndpointVersion(val rawValue: String) {
    V1("v1"),
    V2("v2"),
    V3("v3"),
}
