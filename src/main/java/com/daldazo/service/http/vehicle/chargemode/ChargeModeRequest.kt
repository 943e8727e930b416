package com.daldazo.service.http.vehicle.chargemode

import com.squareup.moshi.JsonClass

/**
 * Body of the charge mode update: the charge mode to select.
 */
@JsonClass(generateAdapter = true)
data class ChargeModeRequest(
    val preferredChargeMode: String,
)
