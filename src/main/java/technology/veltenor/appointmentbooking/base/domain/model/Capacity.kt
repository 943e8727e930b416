/*
 * Groups advisors, per-day capacities and a summed working time.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class Capacity(
    val sumWorkingTime: Int,
    val advisors: List<Advisor>,
    val capacities: List<CapacityDay>,
) {
    /**
     * False when capacities is empty or when no day is valid.
     */
    val isValid: Boolean = capacities.any { it.isValid }
}
