/*
 * Supplies fixed English texts for three booking screens (new request, date picker and summary) in
 * two flavours, SBO and MSL. Each set is an anonymous object that implements the matching strings
 * interface. Every screenTitle is an Android string resource id from R, while all other texts are
 * literals typed in place, so only the titles go through the app's resources. The MSL objects
 * repeat the SBO texts but override fewer members: they have no VAT disclaimer, and the MSL date
 * picker also lacks the error texts, the retry button and the app version line. A text shared by
 * both flavours has to be edited in both places.
 */
package technology.cariad.appointmentbooking.vw.ui.preview

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.cariad.cat.appointmentbooking.vw.R

/**
 * SBO new-request texts. The same header, labels and service list appear again in the MSL object
 * below, so the two copies must be kept in step by hand.
 */
val appointmentBookingNewRequestStringsSBO: AppointmentBookingNewRequestStringsSBO = object : AppointmentBookingNewRequestStringsSBO {
    override val screenHeader: String = "Please note the response time of the workshop. If necessary, call the breakdown service."
    // An Int resource id, not a String. It is looked up in the app's resources, unlike the literal
    // texts around it.
    override val screenTitle: Int = R.string.list_of_services_screen_title
    override val loadingMessage: String = "Loading..."
    override val allServicesScreenHeader: String = "All Services"
    override val allServicesConfirm: String = "Confirm"
    override val submitTextButton: String = "Continue"
    override val textInputLabel: String = "Need anything else?"
    override val servicesTitle: String = "Services"
    override val warningsTitle: String = "Warnings"
    override val remindersTitle: String = "Reminders"
    override val defaultServicesTitle: String = "Overview of all Services"
    // Seven default service names, kept in the order written and not sorted, so "Other" comes
    // before "Oil change".
    override val defaultServices: List<String> = listOf(
        "Inspection",
        "Tyre change",
        "Vehicle check",
        "Air conditioning check",
        "Accessories",
        "Other",
        "Oil change",
    )
    override val defaultPriceDescription: String = "Price information from service advisor"
    override val viewAllText: String = "View all"
    // Overridden only in the SBO new-request object. Its MSL counterpart has no such member.
    override val VATDisclaimer: String = "Prices shown are calculated with VAT included."
}

/**
 * SBO date picker texts. This is the only object here with error texts for a selection that has no
 * free time slots, and the only one with an app version line.
 */
val datePickerStringsSBO: AppointmentBookingDatePickerStringsSBO = object : AppointmentBookingDatePickerStringsSBO {
    // Two literals joined with +. The trailing space in the first literal separates the two
    // sentences; without it they would run together.
    override val screenHeader: String = "Please add further information to your request. " + "Please note that the desired date is not binding until confirmed by your service partner."
    override val screenTitle: Int = R.string.appointment_date_time_screen_title
    override val datePickerTitleText: String = "Select a date"
    override val timeTitle: String = "Time"
    override val submitTextButton: String = "Continue"
    override val dateTitle: String = "Date"
    override val errorTextButton: String = "Try Again"
    override val textConfirmButton: String = "OK"
    override val errorMessageTitle: String = "Appointment details could not be shown"
    override val errorMessageDescription: String = "Unfortunately there are no time slots available for this selection. Please choose a different service provider."
    // The version text is a fixed literal, not read from the build, so it has to be changed by
    // hand.
    override val appVersion: String = "App Version 1.0.0"
}

/**
 * SBO summary texts. The MSL summary below matches them except for VATDisclaimer.
 */
val appointmentBookingSummaryStringsSBO: AppointmentBookingSummaryStringsSBO = object : AppointmentBookingSummaryStringsSBO {
    override val screenHeader: String = "With your request, the service partner will receive information about the service requirement you have selected and will contact you promptly."
    // Resource id, like the other screenTitle fields.
    override val screenTitle: Int = R.string.summary_title
    override val messageTitle: String = "Your Message"
    override val selectionTitle: String = "Your selection"
    override val dateTitle: String = "Your Preferred Time"
    override val dateMessage: String = ""
    override val submitTextButton: String = "Send request"
    override val errorMessage: String = "Your request could not be sent. Please try again later."
    override val errorTextButton: String = "Okay"
    override val errorTitle: String = "Some issue happened"
    override val VATDisclaimer: String = "Prices shown are calculated with VAT included."
}

/**
 * MSL copy of the new-request texts, without VATDisclaimer.
 */
val appointmentBookingNewRequestStringsMSL: AppointmentBookingNewRequestStringsMSL = object : AppointmentBookingNewRequestStringsMSL {
    override val screenHeader: String = "Please note the response time of the workshop. If necessary, call the breakdown service."
    override val screenTitle: Int = R.string.list_of_services_screen_title
    override val loadingMessage: String = "Loading..."
    override val allServicesScreenHeader: String = "All Services"
    override val allServicesConfirm: String = "Confirm"
    override val submitTextButton: String = "Continue"
    override val textInputLabel: String = "Need anything else?"
    override val servicesTitle: String = "Services"
    override val warningsTitle: String = "Warnings"
    override val remindersTitle: String = "Reminders"
    override val defaultServicesTitle: String = "Overview of all Services"
    override val defaultServices: List<String> = listOf(
        "Inspection",
        "Tyre change",
        "Vehicle check",
        "Air conditioning check",
        "Accessories",
        "Other",
        "Oil change",
    )
    override val defaultPriceDescription: String = "Price information from service advisor"
    override val viewAllText: String = "View all"
}

/**
 * MSL date picker texts. This object overrides no errorTextButton, errorMessageTitle,
 * errorMessageDescription or appVersion, so those SBO-only texts have no MSL value here.
 */
val datePickerStringsMSL: AppointmentBookingDatePickerStringsMSL = object : AppointmentBookingDatePickerStringsMSL {
    override val screenHeader: String = "Please add further information to your request. " + "Please note that the desired date is not binding until confirmed by your service partner."
    override val screenTitle: Int = R.string.appointment_date_time_screen_title
    override val datePickerTitleText: String = "Select a date"
    override val timeTitle: String = "Time"
    override val submitTextButton: String = "Continue"
    override val dateTitle: String = "Date"
    override val textConfirmButton: String = "OK"
}

/**
 * MSL summary texts, identical to the SBO summary except that VATDisclaimer is missing.
 */
val appointmentBookingSummaryStringsMSL: AppointmentBookingSummaryStringsMSL = object : AppointmentBookingSummaryStringsMSL {
    override val screenHeader: String = "With your request, the service partner will receive information about the service requirement you have selected and will contact you promptly."
    override val screenTitle: Int = R.string.summary_title
    override val messageTitle: String = "Your Message"
    override val selectionTitle: String = "Your selection"
    override val dateTitle: String = "Your Preferred Time"
    override val dateMessage: String = ""
    override val submitTextButton: String = "Send request"
    override val errorMessage: String = "Your request could not be sent. Please try again later."
    override val errorTextButton: String = "Okay"
    override val errorTitle: String = "Some issue happened"
}
