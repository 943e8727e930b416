package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

/**
 * Outcome of saving the charging station's location, shown by the location screen.
 */
enum class LocationStatus {
    SUCCESS,
    ERROR,
}
