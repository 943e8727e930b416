/*
 * Result key carrying true once the booking module reports SUCCESS.
 */
@file:JvmName("AppointmentBookingViewModelKt")

package com.daldazo.cat.acf.appointment.booking.ui.screen

const val APPOINTMENT_CONFIRMED =
    "com.daldazo.cat.acf.appointment.booking.ui.appointment.confirmed"
