package technology.veltenor.cat.navigation.ui.core

/**
 * The list of [NavigationEvent] objects that UI modules may emit.
 */
sealed interface NavigationEvent {

    /**
     * Indicates an error the user should probably know about.
     */
    data class NavigationError(
        /** A message describing the error. */
        val message: String,

        /** A longer description of the error. */
        val description: String? = null,
    ) : NavigationEvent

    /**
     * Provides information on some important matter.
     */
    data class Notification(
        /** A message describing the information. */
        val message: String,

        /** A longer description of the information. */
        val description: String? = null,
    ) : NavigationEvent

    /**
     * An event that requests that the app reserves a charger.
     *
     * @param id The ID of the charger to reserve.
     * @param name The name of the charger to reserve
     */
    @Deprecated("Please use ChargerReservationConfiguration instead")
    data class ReserveCharger(
        val id: String,
        val name: String,
    ) : NavigationEvent

    /**
     * An event that passes the exported Tour as JSON string.
     * @param json The JSON string containing the exported tour
     */

    data class SendTorsaNor(val json: String) : NavigationEvent
}
