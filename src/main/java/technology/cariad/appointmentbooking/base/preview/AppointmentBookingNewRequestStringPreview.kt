/*
 * Supplies fixed preview texts for the date picker, new-request and summary screens, with one
 * object per SBO and MSL interface. Screen titles are Android string resource IDs, and every other
 * value is a hard-coded English string. All values are returned from getters, so each read
 * rebuilds the value, including a fresh list for defaultServices. The SBO objects carry members
 * their MSL counterparts lack: error texts and an app version for the date picker, and a VAT
 * disclaimer for the new-request and summary screens.
 */
package technology.cariad.appointmentbooking.base.preview

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.cariad.cat.appointmentbooking.base.R

/**
 * Date picker texts for SBO. Unlike the MSL set, it also supplies the error title, description and
 * button text shown when no time slots are available, plus an app version label.
 */
val datePickerStringsSBO = object : AppointmentBookingDatePickerStringsSBO {
    // This is a resource ID that the caller resolves through Android resources, unlike the plain
    // strings returned by the other members.
    override val screenTitle: Int
        get() = R.string.appointment_date_time_screen_title
    override val screenHeader: String
        get() = "Please add further information to your request. Please note that the desired date is not binding until confirmed by your service partner."
    override val datePickerTitleText: String
        get() = "Select a date"
    override val dateTitle: String
        get() = "Date"
    override val timeTitle: String
        get() = "Time"
    override val textConfirmButton: String
        get() = "OK"
    override val submitTextButton: String
        get() = "Continue"
    override val errorMessageTitle: String
        get() = "Appointment details could not be shown"
    override val errorMessageDescription: String
        get() = "Unfortunately there are no time slots available for this selection. Please choose a different service provider."
    override val errorTextButton: String
        get() = "Try Again"
    // A fixed label typed into the source, not derived from any build value.
    override val appVersion: String
        get() = "App Version 1.0.0"
}

/**
 * MSL date picker texts, with the same seven values as the first seven SBO members but no error or
 * version members.
 */
val datePickerStringsMSL = object : AppointmentBookingDatePickerStringsMSL {
    override val screenTitle: Int
        get() = R.string.appointment_date_time_screen_title
    override val screenHeader: String
        get() = "Please add further information to your request. Please note that the desired date is not binding until confirmed by your service partner."
    override val datePickerTitleText: String
        get() = "Select a date"
    override val dateTitle: String
        get() = "Date"
    override val timeTitle: String
        get() = "Time"
    override val textConfirmButton: String
        get() = "OK"
    override val submitTextButton: String
        get() = "Continue"
}

/**
 * New-request texts for MSL. The selectable default services preview passes this object to
 * DefaultService.getVWServices, so editing defaultServices here also changes that preview list.
 */
val appointmentBookingNewRequestStringsMSL = object : AppointmentBookingNewRequestStringsMSL {
    // This is a resource ID, while the header and labels below are literal strings.
    override val screenTitle: Int
        get() = R.string.list_of_services_screen_title
    override val screenHeader: String
        get() = "Please note the response time of the workshop. If necessary, call the breakdown service."
    override val servicesTitle: String
        get() = "Services"
    override val remindersTitle: String
        get() = "Reminders"
    override val warningsTitle: String
        get() = "Warnings"
    override val submitTextButton: String
        get() = "Continue"
    override val loadingMessage: String
        get() = "Loading..."
    override val viewAllText: String
        get() = "View all"
    // Seven service names in display order. Because this is a getter, each access builds a new
    // list instance, so two reads are equal in content but are not the same object.
    override val defaultServices: List<String>
        get() = listOf("Inspection", "Tyre change", "Vehicle check", "Air conditioning check", "Accessories", "Other", "Oil change")
    override val textInputLabel: String
        get() = "Need anything else?"
    override val defaultServicesTitle: String
        get() = "Overview of all Services"
    override val defaultPriceDescription: String
        get() = "Price information from service advisor"
    override val allServicesScreenHeader: String
        get() = "All Services"
    override val allServicesConfirm: String
        get() = "Confirm"
}

/**
 * SBO new-request texts, matching the MSL set member for member and adding VATDisclaimer.
 */
val appointmentBookingNewRequestStringsSBO = object : AppointmentBookingNewRequestStringsSBO {
    override val screenTitle: Int
        get() = R.string.list_of_services_screen_title
    override val screenHeader: String
        get() = "Please note the response time of the workshop. If necessary, call the breakdown service."
    override val servicesTitle: String
        get() = "Services"
    override val remindersTitle: String
        get() = "Reminders"
    override val warningsTitle: String
        get() = "Warnings"
    override val submitTextButton: String
        get() = "Continue"
    override val loadingMessage: String
        get() = "Loading..."
    override val viewAllText: String
        get() = "View all"
    override val defaultServices: List<String>
        get() = listOf("Inspection", "Tyre change", "Vehicle check", "Air conditioning check", "Accessories", "Other", "Oil change")
    override val textInputLabel: String
        get() = "Need anything else?"
    override val defaultServicesTitle: String
        get() = "Overview of all Services"
    override val defaultPriceDescription: String
        get() = "Price information from service advisor"
    override val allServicesScreenHeader: String
        get() = "All Services"
    override val allServicesConfirm: String
        get() = "Confirm"
    // This member exists only on the SBO interface, and its text is word for word the same as the
    // SBO summary disclaimer below.
    override val VATDisclaimer: String
        get() = "Prices shown are calculated with VAT included."
}

/**
 * SBO summary texts. VATDisclaimer is the one member this set has that the MSL summary lacks.
 */
val appointmentBookingSummaryStringsSBO = object : AppointmentBookingSummaryStringsSBO {
    override val screenTitle: Int
        get() = R.string.summary_title
    override val screenHeader: String
        get() = "With your request, the service partner will receive information about the service requirement you have selected and will contact you promptly."
    override val dateTitle: String
        get() = "Your Preferred Time"
    override val dateMessage: String
        get() = ""
    override val messageTitle: String
        get() = "Your Message"
    override val submitTextButton: String
        get() = "Send request"
    override val errorTitle: String
        get() = "Some issue happened"
    override val errorMessage: String
        get() = "Your request could not be sent. Please try again later."
    override val errorTextButton: String
        get() = "Okay"
    override val selectionTitle: String
        get() = "Your selection"
    override val VATDisclaimer: String
        get() = "Prices shown are calculated with VAT included."
}

/**
 * MSL summary texts, with the same values as the SBO summary except that VATDisclaimer is absent.
 */
val appointmentBookingSummaryStringsMSL = object : AppointmentBookingSummaryStringsMSL {
    override val screenTitle: Int
        get() = R.string.summary_title
    override val screenHeader: String
        get() = "With your request, the service partner will receive information about the service requirement you have selected and will contact you promptly."
    override val dateTitle: String
        get() = "Your Preferred Time"
    override val dateMessage: String
        get() = ""
    override val messageTitle: String
        get() = "Your Message"
    override val submitTextButton: String
        get() = "Send request"
    override val errorTitle: String
        get() = "Some issue happened"
    override val errorMessage: String
        get() = "Your request could not be sent. Please try again later."
    override val errorTextButton: String
        get() = "Okay"
    override val selectionTitle: String
        get() = "Your selection"
}
