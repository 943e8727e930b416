/*
 * Holds the display strings for a session's start and elapsed time, both empty by default.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

data class ChargingSessionPresentation(
    val start: String = "",
    val chargingTime: String = "",
)
