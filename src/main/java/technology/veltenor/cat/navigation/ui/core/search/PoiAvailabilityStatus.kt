package technology.veltenor.cat.navigation.ui.core.search

/**
 * Whether a POI (e.g. a charging point or parking place) is currently free, occupied or of unknown
 * state.
 */
enum class PoiAvailabilityStatus {
    FREE,
    OCCUPIED,
    UNKNOWN,
}
