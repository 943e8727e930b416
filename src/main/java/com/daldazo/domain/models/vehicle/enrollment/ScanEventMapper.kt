package com.daldazo.domain.models.vehicle.enrollment

import com.daldazo.domain.models.analytics.ScanEvent
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep

/**
 * Builds the analytics events of adding a vehicle and identifying its user.
 */
object ScanEventMapper {

    /**
     * Each step's [value] is the event name.
     */
    enum class ScanEventType(val value: String) {
        QrScannerOpen("qr_scanner_open"),
        QrScannerScanSuccess("qr_scanner_scan_success"),
        VinScannerOpen("vin_scanner_open"),
        VinScannerSuccess("vin_scanner_success"),
        VinInvalid("vin_invalid"),
        VinIsMod1("vin_is_mod1"),
        VinNotVw("vin_not_vw"),
        VinWcarNotConnected("vin_wcar_not_connected"),
        VasErrorServiceDown("vas_error_service_down"),
        VasErrorVehicleNotDelivered("vas_error_vehicle_not_delivered"),
        VasErrorOfflineMarketOrVehicle("vas_error_offline_market_or_vehicle"),
        VasErrorEnrollmentNotAllowedFleet("vas_error_enrollment_not_allowed_fleet"),
        VasErrorGeneric("vas_error_generic"),
        UserLogin("user_login"),
        UserIdentContinue("user_ident_continue"),
        UserIdentRedirectBack("user_ident_redirect_back"),
    }

    fun toScanEvent(type: ScanEventType): ScanEvent = ScanEvent(type.value)

    /**
     * The event of a feature blocked until the user is identified, named after the identification
     * step reached; no known step counts as not started.
     */
    fun toScanEvent(telvaTiaStep: TelvaTiaStatusStep?): ScanEvent =
        ScanEvent("user_ident_" + (telvaTiaStep ?: TelvaTiaStatusStep.NotStarted).value)
}
