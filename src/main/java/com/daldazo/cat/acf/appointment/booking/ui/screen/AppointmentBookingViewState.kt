/*
 * Immutable snapshot the booking screen renders. Each field starts empty or at a default, and the
 * view model fills the fields in through copies.
 */
package com.daldazo.cat.acf.appointment.booking.ui.screen

import io.ktor.client.HttpClient
import com.daldazo.domain.models.vehicle.ModGeneration
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingStrings
import technology.veltenor.appointmentbooking.base.api.ModuleVersion

data class  AppointmentBookingViewState(
    val vin: String? = null,
    val title: String = "",
    val appointmentBookingStrings: AppointmentBookingStrings? = null,
    val httpClient: HttpClient? = null,
    val bffBaseUrl: String? = null,
    val languageTag: String = "",
    val moduleVersion: ModuleVersion = ModuleVersion.MSL,
    val modGeneration: ModGeneration = ModGeneration.UNKNOWN,
) {

    /**
     * True only when the VIN is non-empty and the strings, client and base URL are set.
     * languageTag, moduleVersion and modGeneration have defaults and are not checked.
     */
    val isValid: Boolean
        get() = vin.isNullOrEmpty().not() &&
                appointmentBookingStrings != null &&
                httpClient != null &&
                bffBaseUrl != null
}
