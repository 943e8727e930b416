/*
 * Holds an optional maintenance status typed by MaintenanceStatusResponse and EmptyBody; null when
 * absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleHealthInspectionResponse(
    val maintenanceStatus: SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>?,
)
