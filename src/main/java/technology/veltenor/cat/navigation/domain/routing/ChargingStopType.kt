package technology.veltenor.cat.navigation.domain.routing

/**
 * Whether a charging stop at the end of a leg was set by the user or added by the route planner.
 */
enum class ChargingStopType {
    USER_DEFINED,
    AUTO_GENERATED,
}
