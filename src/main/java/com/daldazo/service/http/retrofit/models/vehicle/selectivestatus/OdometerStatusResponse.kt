/*
 * Holds an optional capture timestamp string and an optional odometer reading.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OdometerStatusResponse(
    val carCapturedTimestamp:String?,
    val odometer: Int?)
