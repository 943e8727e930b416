/*
 * A slot's times, held as strings, plus the available ids.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class Slot(
    val start: String,
    val end: String,
    val expectedReturnTime: String,
    val startLocalTime: String,
    val availableSaIds: List<String>
) {

    /**
     * This is computed once when the slot is built, and a blank or whitespace-only start marks the
     * slot invalid.
     */
    private val valid = start.isNotBlank()

    internal fun isValid() = valid
}
