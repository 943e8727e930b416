package technology.veltenor.cat.navigation.ui.core.configuration.charging

/**
 * Defines a configuration for charger reservations, including callbacks for reservation changes
 * and state retrieval.
 *
 * @property onReserveCharger Callback invoked when a charger reservation is made, changed, or cancelled.
 *  Parameters:
 *  - First [String]: ID of the station for which reservation change was made.
 *  - Second [String]: A driver specific identifier, to link charging reservations to your business logic.
 *  - Third [ChargerReservationState]: State of the charging reservation.
 *
 * @property chargerReservationStateProvider Suspending function to obtain the current reservation state for a given charging service ID.
 */
data class ChargerReservationConfiguration(
    val onReserveCharger: (String, String, ChargerReservationState) -> Unit,
    val chargerReservationStateProvider: suspend (String) -> ChargerReservationState
)
