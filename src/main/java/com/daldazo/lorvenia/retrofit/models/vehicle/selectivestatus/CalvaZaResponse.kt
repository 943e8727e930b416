package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; calvaZaStatus stays null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class CalvaZaResponse(
    val calvaZaStatus: SelectiveStatusResponse<EmptyBody, EmptyBody>?
)
