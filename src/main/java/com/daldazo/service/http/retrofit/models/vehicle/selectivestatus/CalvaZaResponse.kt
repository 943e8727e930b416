package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

/**
 * A missing or null calvaZaStatus key leaves this property null.
 */
@JsonClass(generateAdapter = true)
data class CalvaZaResponse(

    val calvaZaStatus: SelectiveStatusResponse<EmptyBody, EmptyBody>?
)
