package com.daldazo.cat.acf.appointment.booking.ui.mapper

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingStrings
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO

/**
 * Supplies the booking module with its strings for the MSL and SBO flows. Every text is looked up
 * through stringProvider, apart from the fixed strings returned as is.
 */
class AppointmentMapper(private val stringProvider: StringProvider) {

    /** System Strings Mapper */
    private val appointmentStrings: AppointmentBookingStrings = object : AppointmentBookingStrings{
        // The qualified this is needed: a plain this here would be the anonymous object, not the
        // mapper. The holders only keep the reference, so no string is looked up while the mapper
        // is being constructed.
        private val newRequestStringsMSL = NewRequestStringsMSL(this@AppointmentMapper)
        private val datePickerStringsMSL = DatePickerStringsMSL(this@AppointmentMapper)
        private val summaryStringsMSL = SummaryStringsMSL(this@AppointmentMapper)

        private val newRequestStringsSBO = NewRequestStringsSBO(this@AppointmentMapper)
        private val datePickerStringsSBO = DatePickerStringsSBO(this@AppointmentMapper)
        private val summaryStringsSBO = SummaryStringsSBO(this@AppointmentMapper)
        // These getters always return the same holder instances. The holders look strings up again
        // on every call, so the text follows whatever stringProvider returns at that moment.
        override fun getDatePickerStringsMSL() = datePickerStringsMSL
        override fun getDatePickerStringsSBO() = datePickerStringsSBO
        override fun getNewRequestStringsMSL() = newRequestStringsMSL
        override fun getNewRequestStringsSBO() = newRequestStringsSBO
        override fun getSummaryStringsMSL() = summaryStringsMSL
        override fun getSummaryStringsSBO() = summaryStringsSBO
    }

    /**
     * Always returns the one object built for this mapper.
     */
    fun mapAppointmentStrings() : AppointmentBookingStrings {
        return appointmentStrings
    }

    /** New Booking Screen String */

    // MSL
    private class NewRequestStringsMSL(val mapper: AppointmentMapper) : AppointmentBookingNewRequestStringsMSL {
        /**
         * Returns a resource id, not text, and the caller resolves it. Every other getter here
         * returns text that has already been resolved.
         */
        override fun getScreenTitle(): Int {
            return R.string.MSL_service_request_subscreen_submit_request_header
        }

        override fun getScreenHeader(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_subscreen_description)
        }

        override fun getLoadingMessage(): String {
            return mapper.stringProvider.string(R.string.common_loading)
        }

        override fun getServicesTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override fun getRemindersTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_due_soon)
        }

        override fun getWarningsTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_needed)
        }

        override fun getDefaultServicesTitle(): String {
            // Uses the same resource as getServicesTitle.
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override fun getTextInputLabel(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_missing_anything)
        }

        override fun getSubmitTextButton(): String {
            return mapper.stringProvider.string(R.string.common_next)
        }

        override fun getViewAllText(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_view_all_link)
        }

        // All Services string section.
        override fun getAllServicesScreenHeader(): String {
            // This MSL holder uses the SBO header resource, the same one the SBO holder uses.
            return mapper.stringProvider.string(R.string.SBO_all_services_screen_header)
        }

        override fun getAllServicesConfirm(): String {
            return mapper.stringProvider.string(R.string.common_confirm)
        }

        // Default Services
        override fun getDefaultServices(): List<String> {
            // Builds a new list on each call, with seven entries in this fixed order. The SBO
            // holder builds the identical list.
            return listOf(
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000000_inspection),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000001_tyre_change),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000002_vehicle_check),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000003_aircon_check),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000004_accessories),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000005_other),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_2000000_oil_change),
            )
        }

        override fun getDefaultPriceDescription(): String {
            // Returned as a literal, without going through stringProvider.
            return "Price information from service advisor"
        }
    }
    private class DatePickerStringsMSL(val mapper: AppointmentMapper) : AppointmentBookingDatePickerStringsMSL {
        override fun getScreenTitle(): Int {
            return R.string.MSL_select_date_subscreen_header
        }
        override fun getScreenHeader(): String {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_description)
        }
        override fun getSubmitTextButton(): String {
            return mapper.stringProvider.string(R.string.common_next)
        }
        override fun getDatePickerTitleText(): String {
            // Same resource as the id from getScreenTitle, but resolved to text here.
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_header)
        }
        override fun getTextConfirmButton(): String {
            return mapper.stringProvider.string(R.string.common_button_ok)
        }
        override fun getTimeTitle(): String {
            return mapper.stringProvider.string(R.string.common_time)
        }
        override fun getDateTitle(): String {
            return mapper.stringProvider.string(R.string.common_date)
        }
    }
    private class SummaryStringsMSL(val mapper: AppointmentMapper) : AppointmentBookingSummaryStringsMSL {
        /**
         * A resource id for the caller to resolve. The remaining getters return looked-up text.
         */
        override fun getScreenTitle(): Int {
            return R.string.MSL_service_request_sum_up_subscreen_header
        }
        override fun getScreenHeader(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_subscreen_description)
        }
        override fun getSubmitTextButton(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_send_button)
        }
        override fun getErrorTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_not_sent_error_title)
        }
        override fun getErrorMessage(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_not_sent_error_text)
        }
        override fun getErrorTextButton(): String {
            return mapper.stringProvider.string(R.string.common_button_got_it)
        }
        override fun getSelectionTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_selection_headline)
        }
        override fun getMessageTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_user_message_headline)
        }
        override fun getDateTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_date_headline)
        }
        override fun getDateMessage(): String {
            return "Text To Removed next release. Please, ignore!"
        }
    }


    // SBO
    private class NewRequestStringsSBO(val mapper: AppointmentMapper) : AppointmentBookingNewRequestStringsSBO {
        /**
         * Uses the MSL title resource id.
         */
        override fun getScreenTitle(): Int {
            return R.string.MSL_service_request_subscreen_submit_request_header
        }

        override fun getScreenHeader(): String {
            return mapper.stringProvider.string(R.string.SBO_select_services_description)
        }

        override fun getLoadingMessage(): String {
            return mapper.stringProvider.string(R.string.common_loading)
        }

        override fun getServicesTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override fun getRemindersTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_due_soon)
        }

        override fun getWarningsTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_needed)
        }

        override fun getDefaultServicesTitle(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override fun getTextInputLabel(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_missing_anything)
        }

        override fun getSubmitTextButton(): String {
            return mapper.stringProvider.string(R.string.common_next)
        }

        override fun getViewAllText(): String {
            return mapper.stringProvider.string(R.string.MSL_select_services_view_all_link)
        }

        // All Services string section.
        override fun getAllServicesScreenHeader(): String {
            return mapper.stringProvider.string(R.string.SBO_all_services_screen_header)
        }

        override fun getAllServicesConfirm(): String {
            return mapper.stringProvider.string(R.string.common_confirm)
        }

        // Default Services
        override fun getDefaultServices(): List<String> {
            return listOf(
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000000_inspection),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000001_tyre_change),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000002_vehicle_check),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000003_aircon_check),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000004_accessories),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_1000005_other),
                mapper.stringProvider.string(R.string.MSL_select_services_ID_2000000_oil_change),
            )
        }

        /**
         * Returned as a literal, without going through stringProvider.
         */
        override fun getDefaultPriceDescription(): String {
            return "Price information from service advisor"
        }

        // VAT disclaimer
        override fun getVATDisclaimer(): String {
            return mapper.stringProvider.string(R.string.SBO_services_VAT_subline)
        }
    }
    /**
     * Same texts as the MSL date picker, plus the app version and the error state strings.
     */
    private class DatePickerStringsSBO(val mapper: AppointmentMapper) : AppointmentBookingDatePickerStringsSBO {
        override fun getScreenTitle(): Int {
            return R.string.MSL_select_date_subscreen_header
        }
        override fun getScreenHeader(): String {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_description)
        }
        override fun getSubmitTextButton(): String {
            return mapper.stringProvider.string(R.string.common_next)
        }
        override fun getDatePickerTitleText(): String {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_header)
        }
        override fun getTextConfirmButton(): String {
            return mapper.stringProvider.string(R.string.common_button_ok)
        }
        override fun getAppVersion(): String {
            return ""
        }
        override fun getTimeTitle(): String {
            return mapper.stringProvider.string(R.string.common_time)
        }
        override fun getDateTitle(): String {
            return mapper.stringProvider.string(R.string.common_date)
        }

        /**
         * The retry button and the two error texts below make up the date picker's error state.
         * The texts reuse the loading-failure resources from vehicle settings.
         */
        override fun getErrorTextButton(): String {
            return mapper.stringProvider.string(R.string.common_button_try_again)
        }

        override fun getErrorMessageTitle(): String {
            return mapper.stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_loadingdatafailed_headline)
        }
        override fun getErrorMessageDescription(): String {
            return mapper.stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_loadingdatafailed_text)
        }

    }
    /**
     * Uses SBO resources throughout, except the got-it button, which it shares with the MSL
     * summary.
     */
    private class SummaryStringsSBO(val mapper: AppointmentMapper) : AppointmentBookingSummaryStringsSBO {
        /**
         * A resource id for the caller to resolve, unlike the text getters below.
         */
        override fun getScreenTitle(): Int {
            return R.string.SBO_service_request_sum_up_screen_header
        }
        override fun getScreenHeader(): String {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_description)
        }
        override fun getSubmitTextButton(): String {
            return mapper.stringProvider.string(R.string.SBO_request_send_button)
        }
        override fun getErrorTitle(): String {
            return mapper.stringProvider.string(R.string.SBO_service_request_not_sent_error_title)
        }
        override fun getErrorMessage(): String {
            return mapper.stringProvider.string(R.string.SBO_service_request_not_sent_error_text)
        }
        override fun getErrorTextButton(): String {
            return mapper.stringProvider.string(R.string.common_button_got_it)
        }
        override fun getSelectionTitle(): String {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_heading_selection)
        }
        override fun getMessageTitle(): String {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_heading_requests)
        }
        override fun getDateTitle(): String {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_heading_preferred_date)
        }
        override fun getDateMessage(): String {
            return "Text To Removed next release. Please, ignore!"
        }
        /**
         * Same resource as NewRequestStringsSBO.getVATDisclaimer.
         */
        override fun getVATDisclaimer(): String {
            return mapper.stringProvider.string(R.string.SBO_services_VAT_subline)
        }
    }
}
