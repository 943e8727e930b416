/*
 * Supplies the booking screens with their display text in two variants, MSL and SBO, each with a
 * new-request, a date-picker and a summary screen. mapAppointmentStrings hands out one
 * AppointmentBookingStrings object that is built when the mapper is constructed. Its six
 * properties point to nested holder classes, and each holder keeps a reference back to the mapper.
 * Each holder getter reads stringProvider through that reference at the moment it is called. The
 * exceptions are screenTitle, which returns a bare resource id, and a few fixed literals.
 */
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
 * stringProvider is a primary-constructor property, so it is assigned before the
 * appointmentStrings initializer runs, and the holders created there can reach it.
 */
class AppointmentMapper(private val stringProvider: StringProvider) {

    /** System Strings Mapper */
    private val appointmentStrings: AppointmentBookingStrings = object : AppointmentBookingStrings{
        // Inside the object expression a plain this means the anonymous object, so
        // this@AppointmentMapper is needed to hand each holder the mapper whose stringProvider it
        // reads.
        override val newRequestStringsMSL: AppointmentBookingNewRequestStringsMSL = NewRequestStringsMSL(this@AppointmentMapper)
        override val datePickerStringsMSL: AppointmentBookingDatePickerStringsMSL = DatePickerStringsMSL(this@AppointmentMapper)
        override val summaryStringsMSL: AppointmentBookingSummaryStringsMSL = SummaryStringsMSL(this@AppointmentMapper)

        // The SBO holders override members that the MSL holders do not, such as VATDisclaimer and
        // the date picker's error texts, so each variant has its own classes.
        override val newRequestStringsSBO: AppointmentBookingNewRequestStringsSBO = NewRequestStringsSBO(this@AppointmentMapper)
        override val datePickerStringsSBO: AppointmentBookingDatePickerStringsSBO = DatePickerStringsSBO(this@AppointmentMapper)
        override val summaryStringsSBO: AppointmentBookingSummaryStringsSBO = SummaryStringsSBO(this@AppointmentMapper)
        // These properties always hold the same holder instances. The holders look strings up again
        // on every call, so the text follows whatever stringProvider returns at that moment.
    }

    /**
     * Does no lookup itself. The string work happens later, when the caller reads a property of
     * the returned object, and any failure in stringProvider surfaces there.
     */
    fun mapAppointmentStrings() : AppointmentBookingStrings {
        return appointmentStrings
    }

    /** New Booking Screen String */

    // MSL
    private class NewRequestStringsMSL(val mapper: AppointmentMapper) : AppointmentBookingNewRequestStringsMSL {
        /**
         * Returns the resource id itself, not resolved text, so the consumer must resolve it;
         * every other String member here is already resolved through stringProvider.
         */
        override val screenTitle: Int get() {
            return R.string.MSL_service_request_subscreen_submit_request_header
        }

        /**
         * This is the MSL-specific description; the SBO holder reads
         * SBO_select_services_description at this point instead.
         */
        override val screenHeader: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_subscreen_description)
        }

        /**
         * common_loading is shared by both new-request holders.
         */
        override val loadingMessage: String get() {
            return mapper.stringProvider.string(R.string.common_loading)
        }

        /**
         * servicesTitle and defaultServicesTitle read the same key, so both headings show
         * identical text.
         */
        override val servicesTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override val remindersTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_due_soon)
        }

        override val warningsTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_needed)
        }

        override val defaultServicesTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override val textInputLabel: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_missing_anything)
        }

        /**
         * common_next is also the submit label of both date-picker holders.
         */
        override val submitTextButton: String get() {
            return mapper.stringProvider.string(R.string.common_next)
        }

        override val viewAllText: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_view_all_link)
        }

        // All Services string section.
        override val allServicesScreenHeader: String get() {
            // Even the MSL holder reads an SBO-prefixed key for this header, the same one the SBO
            // holder uses.
            return mapper.stringProvider.string(R.string.SBO_all_services_screen_header)
        }

        override val allServicesConfirm: String get() {
            return mapper.stringProvider.string(R.string.common_confirm)
        }

        // Default Services
        override val defaultServices: List<String> get() {
            // Builds a new list with seven entries in a fixed order on every read. If any single
            // lookup throws, the exception propagates and no list is returned.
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
         * A fixed literal: stringProvider is not consulted, so this text stays the same whatever
         * the provider would return.
         */
        override val defaultPriceDescription: String get() {
            return "Price information from service advisor"
        }
    }
    /**
     * Each MSL date-picker member reads the same key as its counterpart in DatePickerStringsSBO.
     */
    private class DatePickerStringsMSL(val mapper: AppointmentMapper) : AppointmentBookingDatePickerStringsMSL {
        /**
         * This id is the same key that datePickerTitleText resolves, so once resolved the screen
         * title and the picker title carry the same text.
         */
        override val screenTitle: Int get() {
            return R.string.MSL_select_date_subscreen_header
        }
        override val screenHeader: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_description)
        }
        override val submitTextButton: String get() {
            return mapper.stringProvider.string(R.string.common_next)
        }
        override val datePickerTitleText: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_header)
        }
        override val textConfirmButton: String get() {
            return mapper.stringProvider.string(R.string.common_button_ok)
        }
        override val timeTitle: String get() {
            return mapper.stringProvider.string(R.string.common_time)
        }
        /**
         * The picker's date label reads common_date, while the summary holders read their own
         * date-heading keys.
         */
        override val dateTitle: String get() {
            return mapper.stringProvider.string(R.string.common_date)
        }
    }
    /**
     * The MSL summary reads MSL-prefixed keys for its texts; only errorTextButton,
     * common_button_got_it, is shared with the SBO summary.
     */
    private class SummaryStringsMSL(val mapper: AppointmentMapper) : AppointmentBookingSummaryStringsMSL {
        override val screenTitle: Int get() {
            return R.string.MSL_service_request_sum_up_subscreen_header
        }
        override val screenHeader: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_subscreen_description)
        }
        override val submitTextButton: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_send_button)
        }
        override val errorTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_not_sent_error_title)
        }
        override val errorMessage: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_not_sent_error_text)
        }
        override val errorTextButton: String get() {
            return mapper.stringProvider.string(R.string.common_button_got_it)
        }
        override val selectionTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_selection_headline)
        }
        override val messageTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_user_message_headline)
        }
        override val dateTitle: String get() {
            // Uses a summary-specific heading rather than the common_date label that the date
            // picker reads.
            return mapper.stringProvider.string(R.string.MSL_service_request_sum_up_date_headline)
        }
        override val dateMessage: String get() {
            return "Text To Removed next release. Please, ignore!"
        }
    }


    // SBO
    private class NewRequestStringsSBO(val mapper: AppointmentMapper) : AppointmentBookingNewRequestStringsSBO {
        /**
         * The SBO new-request title reuses the MSL resource id, so both variants show the same
         * screen title.
         */
        override val screenTitle: Int get() {
            return R.string.MSL_service_request_subscreen_submit_request_header
        }

        /**
         * Only this header and VATDisclaimer set the SBO new-request text apart; every other
         * member reads the same key as NewRequestStringsMSL.
         */
        override val screenHeader: String get() {
            return mapper.stringProvider.string(R.string.SBO_select_services_description)
        }

        override val loadingMessage: String get() {
            return mapper.stringProvider.string(R.string.common_loading)
        }

        override val servicesTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override val remindersTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_due_soon)
        }

        override val warningsTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_needed)
        }

        override val defaultServicesTitle: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_available)
        }

        override val textInputLabel: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_heading_missing_anything)
        }

        override val submitTextButton: String get() {
            return mapper.stringProvider.string(R.string.common_next)
        }

        override val viewAllText: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_services_view_all_link)
        }

        // All Services string section.
        override val allServicesScreenHeader: String get() {
            return mapper.stringProvider.string(R.string.SBO_all_services_screen_header)
        }

        override val allServicesConfirm: String get() {
            return mapper.stringProvider.string(R.string.common_confirm)
        }

        // Default Services
        override val defaultServices: List<String> get() {
            // Uses the same seven keys in the same order as the MSL list, so both variants return
            // identical default services.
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
         * The same fixed literal as in the MSL holder, likewise not looked up through
         * stringProvider.
         */
        override val defaultPriceDescription: String get() {
            return "Price information from service advisor"
        }

        // VAT disclaimer
        override val VATDisclaimer: String get() {
            // Resolves the same key as SummaryStringsSBO.VATDisclaimer, so both SBO screens that
            // carry the disclaimer show the same line.
            return mapper.stringProvider.string(R.string.SBO_services_VAT_subline)
        }
    }
    /**
     * Every member this class shares with DatePickerStringsMSL reads the same key; the SBO picker
     * also supplies appVersion and three error texts.
     */
    private class DatePickerStringsSBO(val mapper: AppointmentMapper) : AppointmentBookingDatePickerStringsSBO {
        override val screenTitle: Int get() {
            return R.string.MSL_select_date_subscreen_header
        }
        override val screenHeader: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_description)
        }
        override val submitTextButton: String get() {
            return mapper.stringProvider.string(R.string.common_next)
        }
        override val datePickerTitleText: String get() {
            return mapper.stringProvider.string(R.string.MSL_select_date_subscreen_header)
        }
        override val textConfirmButton: String get() {
            return mapper.stringProvider.string(R.string.common_button_ok)
        }
        override val appVersion: String get() {
            return ""
        }
        override val timeTitle: String get() {
            return mapper.stringProvider.string(R.string.common_time)
        }
        override val dateTitle: String get() {
            return mapper.stringProvider.string(R.string.common_date)
        }

        /**
         * The picker's error button reads common_button_try_again, unlike the summary error
         * buttons, which read common_button_got_it.
         */
        override val errorTextButton: String get() {
            return mapper.stringProvider.string(R.string.common_button_try_again)
        }

        /**
         * Both error texts reuse the vehiclesettingsscreen_notification_centre_loadingdatafailed
         * headline and text keys instead of booking-specific ones.
         */
        override val errorMessageTitle: String get() {
            return mapper.stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_loadingdatafailed_headline)
        }
        override val errorMessageDescription: String get() {
            return mapper.stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_loadingdatafailed_text)
        }

    }
    private class SummaryStringsSBO(val mapper: AppointmentMapper) : AppointmentBookingSummaryStringsSBO {
        /**
         * Unlike the SBO new-request and date-picker holders, this summary uses SBO-prefixed keys
         * for its title and most texts, including its own title id.
         */
        override val screenTitle: Int get() {
            return R.string.SBO_service_request_sum_up_screen_header
        }
        override val screenHeader: String get() {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_description)
        }
        override val submitTextButton: String get() {
            return mapper.stringProvider.string(R.string.SBO_request_send_button)
        }
        override val errorTitle: String get() {
            return mapper.stringProvider.string(R.string.SBO_service_request_not_sent_error_title)
        }
        override val errorMessage: String get() {
            return mapper.stringProvider.string(R.string.SBO_service_request_not_sent_error_text)
        }
        override val errorTextButton: String get() {
            // Shares common_button_got_it with the MSL summary's error button.
            return mapper.stringProvider.string(R.string.common_button_got_it)
        }
        override val selectionTitle: String get() {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_heading_selection)
        }
        override val messageTitle: String get() {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_heading_requests)
        }
        override val dateTitle: String get() {
            return mapper.stringProvider.string(R.string.SBO_service_request_sum_up_heading_preferred_date)
        }
        override val dateMessage: String get() {
            return "Text To Removed next release. Please, ignore!"
        }
        /**
         * Resolved at read time like the other getters; among the summary holders, only this SBO
         * one supplies a VAT line.
         */
        override val VATDisclaimer: String get() {
            return mapper.stringProvider.string(R.string.SBO_services_VAT_subline)
        }
    }
}
