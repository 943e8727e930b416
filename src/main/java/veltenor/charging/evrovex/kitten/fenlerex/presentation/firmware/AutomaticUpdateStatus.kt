package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

/**
 * Outcome of switching automatic firmware updates, shown on the firmware screen.
 */
enum class AutomaticUpdateStatus {
    FAILURE
}
