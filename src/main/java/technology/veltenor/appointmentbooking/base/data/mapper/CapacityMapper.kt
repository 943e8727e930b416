/*
 * Converts the capacity response into a domain Capacity made of advisors and a list of slots for
 * each day. Every missing value becomes an empty string, false, or an empty list.
 */
package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityResponse
import technology.veltenor.appointmentbooking.base.domain.model.Advisor
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.domain.model.CapacityDay
import technology.veltenor.appointmentbooking.base.domain.model.Slot

/**
 * A missing sumWorkingTime becomes -1, so a real zero can still be told apart from an absent
 * value.
 */
fun AvailableCapacityResponse.toCapacity() = Capacity(
    sumWorkingTime = sumWorkingTime ?: -1,
    advisors = availableAdvisors?.map {
        Advisor(
            saId = it.saId ?: "",
            firstName = it.firstName ?: "",
            lastName = it.lastName ?: ""
        )
    }.orEmpty(),
    capacities = appointmentCapacities?.map {
        // A missing day becomes an empty string. Each slot keeps only its non-blank advisor ids,
        // so ["a1", " ", ""] becomes ["a1"].
        CapacityDay(
            fullDayAppointment = it.fullDayAppointment ?: false,
            day = it.day ?: "",
            slots = it.slots?.map { slots ->
                Slot(
                    start = slots.start ?: "",
                    end = slots.end ?: "",
                    expectedReturnTime = slots.expectedReturnTime ?: "",
                    startLocalTime = slots.startLocalTime ?: "",
                    availableSaIds = slots.availableSaIds?.filter { it.isNotBlank() }.orEmpty(),
                )
            }.orEmpty()
        )
    }.orEmpty()
)
