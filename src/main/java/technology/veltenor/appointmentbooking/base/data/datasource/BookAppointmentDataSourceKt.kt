/*
 * Path segment placed between baseUrl and the VIN when posting a booking.
 */
package technology.veltenor.appointmentbooking.base.data.datasource

internal const val VEHICLE_V1_MAINTENANCE_BOOKING_URL = "vehicle/v1/maintenance/booking/"
