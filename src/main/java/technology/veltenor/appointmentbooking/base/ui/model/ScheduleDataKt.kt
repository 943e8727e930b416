/*
 * Sets the Java-facing class name for this file's top-level declarations to ScheduleDataKt, which
 * holds the default list of bookable time slots.
 */
@file:JvmName("ScheduleDataKt")

package technology.veltenor.appointmentbooking.base.ui.model

/**
 * Half-hour slots from 08:00 to 17:30 that skip 12:00 and 12:30, giving 18 entries: eight in the
 * morning and ten in the afternoon.
 */
val defaultTimes = listOf(
    AppointmentTime(hour = 8, minutes = 0),
    AppointmentTime(hour = 8, minutes = 30),
    AppointmentTime(hour = 9, minutes = 0),
    AppointmentTime(hour = 9, minutes = 30),
    AppointmentTime(hour = 10, minutes = 0),
    AppointmentTime(hour = 10, minutes = 30),
    AppointmentTime(hour = 11, minutes = 0),
    AppointmentTime(hour = 11, minutes = 30),
    AppointmentTime(hour = 13, minutes = 0),
    AppointmentTime(hour = 13, minutes = 30),
    AppointmentTime(hour = 14, minutes = 0),
    AppointmentTime(hour = 14, minutes = 30),
    AppointmentTime(hour = 15, minutes = 0),
    AppointmentTime(hour = 15, minutes = 30),
    AppointmentTime(hour = 16, minutes = 0),
    AppointmentTime(hour = 16, minutes = 30),
    AppointmentTime(hour = 17, minutes = 0),
    AppointmentTime(hour = 17, minutes = 30)
)
