package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * Response listing the available appointment capacity.
 *
 * All fields are optional and default to null when absent from the payload.
 */
@Serializable
data class AvailableCapacityResponse(
    val sumWorkingTime: Int? = null,
    val availableAdvisors: List<Advisor>? = null,
    val appointmentCapacities: List<AppointmentDay>? = null,
) {
    /** Advisor metadata embedded in capacity responses. */
    @Serializable
    data class Advisor(
        val saId: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
    )

    /** A day with its appointment slots. */
    @Serializable
    data class AppointmentDay(
        val fullDayAppointment: Boolean? = null,
        val day: String? = null,
        val slots: List<Slot>? = null,
    )

    /**
     * One appointment slot with optional expected return time and available advisor IDs.
     */
    @Serializable
    data class Slot(
        val start: String? = null,
        val end: String? = null,
        val expectedReturnTime: String? = null,
        val startLocalTime: String? = null,
        val availableSaIds: List<String>? = null,
    )
}
