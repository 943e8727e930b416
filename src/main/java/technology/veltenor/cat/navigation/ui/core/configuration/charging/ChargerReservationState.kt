package technology.veltenor.cat.navigation.ui.core.configuration.charging

/**
 * Whether a charger can be reserved by the user.
 */
enum class ChargerReservationState {
    AUTHENTICATED,
    BLOCKED,
    UNAVAILABLE,
}
