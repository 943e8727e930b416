/*
 * One window's heating entry, giving its state and its location as strings that may be null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindowHeatingStatusResponse(
    val windowHeatingState: String?,
    val windowLocation: String?
)
