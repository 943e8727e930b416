/*
 * Bundles one string set per screen and variant, so a single object holds every strings parameter
 * the MSL and SBO screens take.
 */
package technology.veltenor.appointmentbooking.base.api

interface AppointmentBookingStrings {
    val datePickerStringsMSL: AppointmentBookingDatePickerStringsMSL
    val datePickerStringsSBO: AppointmentBookingDatePickerStringsSBO
    val newRequestStringsMSL: AppointmentBookingNewRequestStringsMSL
    val newRequestStringsSBO: AppointmentBookingNewRequestStringsSBO
    val summaryStringsMSL: AppointmentBookingSummaryStringsMSL
    val summaryStringsSBO: AppointmentBookingSummaryStringsSBO
}
