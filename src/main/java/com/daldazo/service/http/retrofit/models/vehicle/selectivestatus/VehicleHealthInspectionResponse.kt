/*
 * Holds a nullable maintenance selective status whose body type is EmptyBody.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleHealthInspectionResponse(
    val maintenanceStatus: SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>?
)
