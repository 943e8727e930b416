/*
 * Describes the error half of a vehicle status reply as twelve optional StatusErrorResponse
 * entries, one for each JSON key given in the @Json names. A key that is absent from the reply
 * leaves its property null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleErrorStatusResponse(
    @Json(name = "chargingStatus") val chargingStatusError: StatusErrorResponse?,
    @Json(name = "chargingRequestStatus") val chargingRequestStatusError: StatusErrorResponse?,
    @Json(name = "chargingSettings") val chargingSettingsError: StatusErrorResponse?,
    @Json(name = "chargingSettingsRequestStatus") val chargingSettingsRequestStatusError: StatusErrorResponse?,
    @Json(name = "climatisationRequestStatus") val climatisationRequestStatusError: StatusErrorResponse?,
    @Json(name = "climatisationStatus") val climatisationStatusError: StatusErrorResponse?,
    @Json(name = "climatisationTimer") val climatisationTimerError: StatusErrorResponse?,
    @Json(name = "climatisationTimersRequestStatus") val climatisationTimerRequestStatusError: StatusErrorResponse?,
    @Json(name = "plugStatus") val plugStatusError: StatusErrorResponse?,
    @Json(name = "accessStatus") val accessStatus: StatusErrorResponse?,
    @Json(name = "lightsStatus") val lightsStatus: StatusErrorResponse?,
    @Json(name = "capabilitiesStatus") val capabilitiesStatus: StatusErrorResponse?
)
