/*
 * Odometer reading plus capture timestamp, both nullable so absent keys parse.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OdometerStatusResponse(
    val carCapturedTimestamp: String?,
    val odometer: Int?,
)
