package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

/**
 * Nullable, so a body without garsaRen yields null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class LowVoltageBatteryStatusResponse(
    val garsaRen: String?,
)
