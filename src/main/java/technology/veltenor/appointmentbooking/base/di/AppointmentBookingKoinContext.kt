package technology.veltenor.appointmentbooking.base.di

import technology.veltenor.cat.acf.library.koin.di.IsolatedKoinContext

/**
 * A scope that contains all registrations necessary for Appointment Booking to work.
 */
internal object AppointmentBookingKoinContext : IsolatedKoinContext()
