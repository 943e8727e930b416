/*
 * Sample Slot values for previews: a base slot and a list of eight one-hour slots on one day, all
 * sharing its other fields.
 */
package technology.veltenor.appointmentbooking.base.preview

import technology.veltenor.appointmentbooking.base.domain.model.Slot

val slot = Slot(
    start = "2025-04-18T09:00:00.000Z",
    end = "2025-04-18T10:00:00.000Z",
    expectedReturnTime = "",
    startLocalTime = "",
    availableSaIds = listOf("saId01", "saId02", "saId03", "saId04")
)

/**
 * Each copy changes only start and end, keeping the base slot's four availableSaIds; the hour from
 * 12:00 to 13:00 is left out.
 */
val slots = listOf(
    slot,
    slot.copy(start = "2025-04-18T10:00:00.000Z", end = "2025-04-18T11:00:00.000Z"),
    slot.copy(start = "2025-04-18T11:00:00.000Z", end = "2025-04-18T12:00:00.000Z"),
    slot.copy(start = "2025-04-18T13:00:00.000Z", end = "2025-04-18T14:00:00.000Z"),
    slot.copy(start = "2025-04-18T14:00:00.000Z", end = "2025-04-18T15:00:00.000Z"),
    slot.copy(start = "2025-04-18T15:00:00.000Z", end = "2025-04-18T16:00:00.000Z"),
    slot.copy(start = "2025-04-18T16:00:00.000Z", end = "2025-04-18T17:00:00.000Z"),
    slot.copy(start = "2025-04-18T17:00:00.000Z", end = "2025-04-18T18:00:00.000Z"),
)
