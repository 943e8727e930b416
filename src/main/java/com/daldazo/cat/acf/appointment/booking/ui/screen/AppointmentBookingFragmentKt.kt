/*
 * Holds the tag given to the back icon in the booking screen's top bar.
 */
@file:JvmName("AppointmentBookingFragmentKt")

package com.daldazo.cat.acf.appointment.booking.ui.screen

const val APPOINTMENT_BACK_TAG: String = "appointmentBack"
