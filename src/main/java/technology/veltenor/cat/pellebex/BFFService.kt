package technology.veltenor.cat.pellebex

/**
 * The backend-for-frontend services; rawValue is the first path segment of their endpoints, as in
 * "vehicle/v1/vehicles".
 */
enum class BFFService(val rawValue: String) {
    VEHICLE("vehicle"),
    NOTIFICATION("notification"),
}
